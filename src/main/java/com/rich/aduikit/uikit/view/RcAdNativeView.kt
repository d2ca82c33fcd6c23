package com.rich.aduikit.uikit.view

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.rich.aduikit.uikit.listener.RcNativeViewHolderListener
import com.rich.aduikit.uikit.view.viewholder.RcNativeCommonViewHolder
import unnamed.AdEventListener2
import unnamed.AdInfoModel
import unnamed.AdRenderUtils
import unnamed.AdViewBuilder
import unnamed.ResourceLookup

/**
 * 自渲染广告：按样式 id 加载 rich_native_* 布局，放进联盟的根视图，由 RcNativeCommonViewHolder 填充
 */
open class RcAdNativeView(context: Context) : FrameLayout(context), AdViewBuilder {
    var unionRootView: ViewGroup? = null
    var adCallbackListener: AdEventListener2? = null
    private var countDownTimer: CountDownTimer? = null
    private var styleAdView: View? = null

    open fun bindView(adInfoModel: AdInfoModel) {
        val adView = inflateStyleLayout(adInfoModel)
        val holder = RcNativeCommonViewHolder(adView)
        holder.bindCommonView(adInfoModel, holderListener)
        registerClicks(adView, listOfNotNull(holder.adContainerLayout, holder.adOperateActionTv))
    }

    /** 样式 id（AdRenderUtils.getDisplayText）对应的布局：XXL-5 → rich_native_xxl_5 */
    protected fun inflateStyleLayout(adInfoModel: AdInfoModel): View {
        val styleId = AdRenderUtils.getDisplayText(adInfoModel)
        val layoutId = ResourceLookup.getLayoutId(context, "rich_native_" + styleId.lowercase().replace("-", "_"))
        require(layoutId != 0) { "no layout for style $styleId" }
        val adView = LayoutInflater.from(context).inflate(layoutId, this, false)
        removeAllViews()
        (styleAdView?.parent as? ViewGroup)?.removeView(styleAdView)
        styleAdView = adView
        val root = unionRootView
        if (root != null) {
            (root.parent as? ViewGroup)?.removeView(root)
            root.addView(adView)
            addView(root)
        } else {
            addView(adView)
        }
        return adView
    }

    /** 把可点击的视图交给联盟（AdEventListener2.onClickView 由联盟实现绑定点击） */
    protected fun registerClicks(adView: View, clickableViews: List<View>) {
        adCallbackListener?.onClickView(this, unionRootView ?: adView, clickableViews)
    }

    private val holderListener = object : RcNativeViewHolderListener {
        override fun toClose() {
            countDownTimer?.cancel()
            adCallbackListener?.onCloseAd()
        }

        override fun toAddComment(content: String) {
            adCallbackListener?.onAddComment(content)
        }

        override fun onCountDownTimer(
            countDownTv: TextView?, closeView: View?, skipLayout: View?, enableActionUpload: Boolean,
            seconds: Int, needChangeBgSize: Boolean, dynamicStr: String
        ) {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownTv?.text = "${(millisUntilFinished + 999) / 1000}$dynamicStr"
                }

                override fun onFinish() {
                    toClose()
                }
            }.start()
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
