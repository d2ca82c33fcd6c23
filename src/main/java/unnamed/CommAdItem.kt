/*
 * List item holding name, title and url; its view type is always 0.
 */
package unnamed

import com.rich.adcore.bean.CommItemBean

class CommAdItem : CommItemBean() {

    var name: String? = null
    var title: String? = null
    var url: String? = null

    override fun getViewType(): Int {
        return 0
    }
}
