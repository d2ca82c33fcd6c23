/*
 * List-item base type; subclasses override getViewType, which otherwise returns zero.
 */
package com.rich.adcore.bean

open class CommItemBean {
    open fun getViewType(): Int = 0
}
