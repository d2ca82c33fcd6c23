/*
 * Loads one draw feed express ad sized from AdConfigHolder.config. A configured size of 0 falls
 * back to the screen dimension. requestAd attaches AdCallback and calls render. onRenderSuccess
 * stores the raw SDK view as adView, reads the price and draw fields from the stored ad, and only
 * then reports load success. Unlike the banner, the price is read at render time. There is no
 * dismiss callback or destroy hook, so only the dislike callback set in showAd calls onAdClose.
 */
package com.rich.advert.chuanshanjia.ads

import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdConfigHolder
import unnamed.ErrorCode.AD_LOAD_EMPTY
import unnamed.AdEventDispatcher
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.DensityUtils

class RcCsjDrawFeedAd : RcCsjBaseAd() {
    override fun requestAd() {
        // The base requestAd is empty, so this call adds nothing.
        super.requestAd()
        val adId = adInfoModel?.adData?.adId
        // AdConfigHolder.config must be set. This runs before the try block, so a null config
        // throws out of requestAd.
        val drawFeedWidthPx = AdConfigHolder.config!!.getDrawFeedWidthPx()
        val drawFeedHeightPx = AdConfigHolder.config!!.getDrawFeedHeightPx()
        // A width of 0 means the full screen width in pixels. Any other value, such as 720, is
        // used as it is. The height follows the same rule below.
        val drawFeedWidth =
            if (drawFeedWidthPx == 0) DensityUtils.getScreenWidth() else drawFeedWidthPx
        val drawFeedHeight =
            if (drawFeedHeightPx == 0) DensityUtils.getScreenHeight() else drawFeedHeightPx
        // Both sizes are converted from pixels to dp before they go into the slot. The slot asks
        // for one ad.
        val mAdSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                DensityUtils.px2dp(drawFeedWidth).toFloat(),
                DensityUtils.px2dp(drawFeedHeight).toFloat()
            )
            .setAdCount(1)
            .build()
        // Any exception while creating the native loader or starting the load is reported through
        // the load error callback.
        try {
            val context = AppInfo.getAppContext()
            if (context != null) {
                val mAdManager = TTAdSdk.getAdManager()
                val mTTVfNative = mAdManager.createAdNative(context)
                mTTVfNative.loadExpressDrawFeedAd(mAdSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, msg: String) {
                        onLoadError(code.toString() + "", msg)
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                        // An empty list or a null first element is reported as AD_LOAD_EMPTY.
                        if (ads.size == 0 || ads[0] == null) {
                            onLoadError(AD_LOAD_EMPTY.code, AD_LOAD_EMPTY.message)
                            return
                        }
                        val ad = ads[0]
                        // Passes true to setCanInterruptVideoPlay on the SDK ad.
                        ad.setCanInterruptVideoPlay(true)
                        val callback = AdCallback()
                        callback.setAdInfoModel(adInfoModel)
                        adInfoModel?.adOptions = callback
                        // extraData keeps the SDK ad for showAd and for reading fields in
                        // onRenderSuccess.
                        adInfoModel?.extraData = ad
                        ad.setExpressInteractionListener(callback)
                        ad.render()
                    }
                })
            }
        } catch (e: Exception) {
            // The exception message is used when it is present. Otherwise the standard empty
            // message is used.
            onLoadError(AD_LOAD_EMPTY.code, e.message ?: AD_LOAD_EMPTY.message)
        }
    }

    /**
     * Does not call super.showAd, which is empty in the base class anyway.
     */
    override fun showAd() {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is TTNativeExpressAd) {
            val ad = adInfoModel?.extraData as TTNativeExpressAd
            val topActivity = AdRenderUtils.getTopActivity()
            // With no top activity, no dislike callback is attached, and this ad has no other
            // close path.
            if (topActivity != null) {
                ad.setDislikeCallback(topActivity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {}
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        onAdClose()
                    }

                    override fun onCancel() {}
                })
            }
        }
    }

    /**
     * This listener has no dismiss method, so it never calls onAdClose.
     */
    inner class AdCallback : AdEventDispatcher(), TTNativeExpressAd.ExpressAdInteractionListener {

        override fun onAdClicked(view: View, type: Int) {
            onAdClick()
        }

        override fun onAdShow(view: View, type: Int) {
            onAdShowExposure()
        }

        override fun onRenderFail(view: View, msg: String, code: Int) {
            // A render failure is reported as a load error, because success waits for render.
            this@RcCsjDrawFeedAd.onLoadError(code.toString() + "", msg)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            // The SDK view is used directly, with no wrapper and no destroy call on window
            // teardown.
            adInfoModel?.adView = view
            if (adInfoModel?.extraData != null && adInfoModel?.extraData is TTNativeExpressAd) {
                val ad = adInfoModel?.extraData as TTNativeExpressAd
                // The price and draw fields are read here, just before success is reported. If
                // extraData is missing, success is still reported, without them.
                addCsjECpmInAdInfo(ad.mediaExtraInfo)
                RcCsjCommonUtils.readTTDrawAdField(adInfoModel, ad)
            }
            this@RcCsjDrawFeedAd.onLoadSuccess()
        }
    }
}
