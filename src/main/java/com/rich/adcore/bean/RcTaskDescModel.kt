/*
 * Gson-mapped task description whose type is one of the companion constants, falling back to
 * TYPE_DEFAULT, with optional text.
 */
package com.rich.adcore.bean

import com.google.gson.annotations.SerializedName

data class RcTaskDescModel(

    @SerializedName("type")
    var type: Int = TYPE_DEFAULT,

    @SerializedName("desc")
    var desc: String? = null,

    ) {
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_DOWNLOAD = 1
        const val TYPE_FINANCE = 2
    }
}
