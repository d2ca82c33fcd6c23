/*
 * Base RecyclerView holder that item holders extend by overriding the typed bindData and
 * setLastView. Each constructor stores the item view as rootView and keeps its context both
 * directly and through a weak reference; the two-argument one also keeps a Fragment whose
 * lifecycle getLifecycle returns. Both layout helpers give a container full width, wrapped height
 * and equal dp_2 margins on left, right and bottom with none on top, then write the params back to
 * the view and return them.
 */
package com.rich.aduikit.uikit.ui.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.rich.admixed.R
import java.lang.ref.WeakReference

open class CommItemHolder<T> : RecyclerView.ViewHolder {
    val TAG: String = this.javaClass.simpleName
    var rootView: View?
    var mContext: Context? = null
    /**
     * Read by getContext; while mContext still points at the same context, this reference cannot
     * be cleared.
     */
    var mWeakRefrence: WeakReference<Context>? = null
    var mFragment: Fragment? = null
    var isCacheData: Boolean = false
    constructor(itemView: View) : super(itemView) {
        rootView = itemView
        mContext = itemView.context
        mWeakRefrence = WeakReference(itemView.context)
    }

    /**
     * Chains to the first constructor, so rootView and both context fields are set before the
     * fragment is stored.
     */
    constructor(itemView: View, mFragment: Fragment?) : this(itemView) {
        this.mFragment = mFragment
    }

    open fun bindData(bean: T?, payloads: List<Any>?) {}
    open fun setLastView(isLastView: Boolean) {}
    fun onAttachedToWindow() {}
    fun onDetachFromWindow() {}
    fun getContext(): Context? {
        return mWeakRefrence?.get()
    }

    /**
     * Null when the holder was built without a fragment.
     */
    fun getLifecycle(): Lifecycle? {
        return mFragment?.lifecycle
    }

    fun setNewsViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams  //设置新闻页面
    {
        // A view without RecyclerView.LayoutParams, such as one not yet added to a parent, gets
        // new ones.
        var lp = (viewGroup.layoutParams as? RecyclerView.LayoutParams)
            ?: RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        //1. 设置左右部分间隔
        lp.width = MATCH_PARENT
        lp.height = WRAP_CONTENT
        val edge = mContext!!.resources.getDimension(R.dimen.dp_2).toInt()
        lp.setMargins(edge, 0, edge, edge)
        viewGroup.layoutParams = lp
        return lp
    }

    fun setHomeNewsViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams  //设置新闻页面
    {
        // Unlike setNewsViewVisible, any existing MarginLayoutParams is kept here; only a view
        // without margin params gets new FrameLayout params.
        var lp = (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)
            ?: FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        //1. 设置左右部分间隔
        lp.width = MATCH_PARENT
        lp.height = WRAP_CONTENT
        val edge = mContext!!.resources.getDimension(R.dimen.dp_2).toInt()
        lp.setMargins(edge, 0, edge, edge)
        viewGroup.layoutParams = lp
        return lp
    }

    private fun updateTitle(
        alpha: Float,
        holder: CommItemHolder<*>
    ) {

    }

    fun setIsCacheData(isCacheData: Boolean) {
        this.isCacheData = isCacheData
    }
}
