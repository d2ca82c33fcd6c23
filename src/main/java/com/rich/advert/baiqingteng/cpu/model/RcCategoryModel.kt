/*
 * Serializable, mutable pair of a category display name and numeric id.
 */
package com.rich.advert.baiqingteng.cpu.model

import java.io.Serializable

class RcCategoryModel(name: String, id: Int): Serializable {
    var name: String
    var id: Int

    init {
        this.name = name
        this.id = id
    }

}
