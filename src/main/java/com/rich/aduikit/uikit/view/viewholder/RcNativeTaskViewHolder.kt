/*
 * Holds lazily resolved references to the views of a native task ad layout: container, small
 * image, title, description, amount, click area and a progress section with side labels. Each
 * findViewById runs on first access to its property and its result is cached after that.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.rich.adcore.widget.adaptive.RcAdaptiveView
import com.rich.admixed.R

class RcNativeTaskViewHolder(view: View) {
	/**
	 * The !! means a layout without this id throws NullPointerException on first access, not when
	 * the holder is built. Every lazy delegate captures the constructor view, so the holder keeps
	 * that view referenced.
	 */
	val adContainerLayout: ViewGroup by lazy { view.findViewById<ViewGroup>(R.id.uikit_layout_ad_container)!! }
	val adSmallImageIv: RcAdaptiveView by lazy { view.findViewById<RcAdaptiveView>(R.id.uikit_iv_ad_small_image)!! }
	val adTitleTv: TextView by lazy { view.findViewById<TextView>(R.id.uikit_tv_ad_title)!! }
	val adDescTv: TextView by lazy { view.findViewById<TextView>(R.id.uikit_tv_ad_desc)!! }
	val tvShowText: TextView by lazy { view.findViewById<TextView>(R.id.tvShowText)!! }
	val tvAmount: TextView by lazy { view.findViewById<TextView>(R.id.tvAmount)!! }
	val vClick: View by lazy { view.findViewById<View>(R.id.vClick)!! }
	val vProgress: View by lazy { view.findViewById<View>(R.id.vProgress)!! }
	val progress: ProgressBar by lazy { view.findViewById<ProgressBar>(R.id.progress)!! }
	val tvProgressLeft: TextView by lazy { view.findViewById<TextView>(R.id.tvProgressLeft)!! }
	val tvProgressRight: TextView by lazy { view.findViewById<TextView>(R.id.tvProgressRight)!! }
}
