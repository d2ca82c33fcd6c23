/*
 * Binds a CommAdItem into a comment row: url becomes a rounded avatar, title fills the name view
 * and name fills the content view, while setLastView toggles the row divider.
 */
package com.rich.aduikit.uikit.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rich.admixed.R
import com.rich.aduikit.uikit.utils.RcGlideUtil
import unnamed.CommAdItem

class CommentHolder(rootView: View) : CommItemHolder<CommAdItem>(rootView) {


    /**
     * Both branches set the divider explicitly because a recycled holder may have hidden it for an
     * earlier last row.
     */
    override fun setLastView(isLastView: Boolean) {
        if (isLastView) {

            rootView?.let {
                it.findViewById<View>(R.id.uikit_view_comment_item_divide)?.let {
                    it.visibility = View.GONE
                }
            }

        } else {
            rootView?.let {
                it.findViewById<View>(R.id.uikit_view_comment_item_divide)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindData(item: CommAdItem?, payloads: List<Any>?) {
        super.bindData(item, payloads)
        // A null item leaves whatever the views showed before untouched.
        if (item == null) {
            return
        }
        RcGlideUtil.loadRoundImage(this.rootView!!.context,rootView?.findViewById<ImageView>(R.id.uikit_iv_comment_item_avatar),
            item.url,R.mipmap.iv_rich_uikit_with_bg_comment_avatar,50)
        rootView?.findViewById<TextView>(R.id.uikit_tv_comment_item_name)?.text = item.title
        rootView?.findViewById<TextView>(R.id.uikit_tv_comment_item_content)?.text = item.name
    }
}
