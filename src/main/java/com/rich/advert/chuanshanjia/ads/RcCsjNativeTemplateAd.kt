/*
 * Loads one native express (template) ad, renders it, and hands its view to the caller wrapped in
 * RcAllianceTemporaryView. Load success is reported only after rendering. onNativeExpressAdLoad
 * stores the ad and an AdCallback in adInfoModel and calls render(). AdCallback then reports
 * success with the rendered size, or a load error. showAd wraps expressAdView into
 * adInfoModel.adView, destroys the SDK ad when the wrapper's onDestroy fires, and turns a dislike
 * selection into onAdClose.
 */
package com.rich.advert.chuanshanjia.ads

import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.rich.adcore.widget.RcAllianceTemporaryView
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.AdEventDispatcher
import unnamed.DensityUtils
import unnamed.ServiceBase

class RcCsjNativeTemplateAd : RcCsjBaseAd() {
    override fun requestAd() {
        // Only one ad is requested. The accepted width is the screen width passed through px2dp,
        // and the height is given as 0f.
        val adSlot = AdSlot.Builder()
            .setCodeId(adInfoModel?.adData?.adId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(DensityUtils.px2dp(DensityUtils.getScreenWidth()).toFloat(), 0f)
            .setImageAcceptedSize(640, 320)
            .build()

        val context = AppInfo.getAppContext()
        context?.let {
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(it)
            ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    onLoadError("$code", message)
                }

                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                    // Checking the size first keeps list[0] from being indexed on an empty list.
                    // Both an empty list and a null first entry are reported as AD_LOAD_EMPTY.
                    if (list.size == 0 || list[0] == null) {
                        val resultVo = ErrorCode.AD_LOAD_EMPTY
                        onLoadError(resultVo.code, resultVo.message)
                        return
                    }
                    val ttNativeExpressAd: TTNativeExpressAd = list[0]
                    addCsjECpmInAdInfo(ttNativeExpressAd.mediaExtraInfo)
                    RcCsjCommonUtils.readTTNativeExpressAdField(adInfoModel, ttNativeExpressAd)
                    // The AdCallback shares adInfoModel and is also stored as adOptions. It is set
                    // as the interaction listener before render(), so the render outcome reaches
                    // it.
                    val adCallback = AdCallback()
                    adInfoModel?.extraData = ttNativeExpressAd
                    adInfoModel?.adOptions = adCallback
                    adCallback.adInfoModel = adInfoModel
                    ttNativeExpressAd.setExpressInteractionListener(adCallback)
                    // No success is reported here. The load result comes from AdCallback's
                    // onRenderSuccess or onRenderFail once rendering finishes.
                    ttNativeExpressAd.render()
                }
            })
        }
    }

    override fun showAd() {
        val extraData = adInfoModel?.extraData
        // Without a stored TTNativeExpressAd or a top activity, showAd sets no adView and
        // registers no dislike callback.
        if (extraData is TTNativeExpressAd) {
            val activity = AdRenderUtils.getTopActivity()
            activity?.let {
                // showAd only wraps the express view and stores it in adView. It attaches
                // nothing to the activity here.
                val rcTemporaryView = RcAllianceTemporaryView(AppInfo.getAppContext(), extraData.expressAdView, adInfoModel)
                // When the wrapper view is destroyed, whatever TTNativeExpressAd is then in
                // extraData is destroyed. Any exception from that is printed, so it does not
                // propagate out of onDestroy.
                rcTemporaryView.setOnWindowListener(object : ServiceBase() {
                    override fun onDestroy() {
                        super.onDestroy()
                        try {
                            val anyData = adInfoModel?.extraData
                            if (anyData != null && anyData is TTNativeExpressAd) {
                                anyData.destroy()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                adInfoModel?.adView = rcTemporaryView
                // The dislike dialog is bound to the current top activity. Any selection closes
                // the ad whatever its position or enforce flag, while cancel and show are ignored.
                extraData.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(
                        position: Int,
                        value: String,
                        enforce: Boolean
                    ) {
                        onAdClose()
                    }

                    override fun onCancel() {

                    }

                    override fun onShow() {

                    }

                })
            }
        }
    }

    /**
     * Inner class, so its handlers call the enclosing ad's base hooks. It turns the express ad's
     * click, exposure and render events into those hooks.
     */
    inner class AdCallback : AdEventDispatcher(), TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {
            onAdClick()
        }

        override fun onAdShow(view: View, type: Int) {
            onAdShowExposure()
        }

        override fun onRenderFail(view: View, errorMsg: String, errorCode: Int) {
            // A render failure is reported as a load error, with the numeric code turned into a
            // string.
            this@RcCsjNativeTemplateAd.onLoadError("$errorCode", errorMsg)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            // The rendered size is saved before onLoadSuccess, so a success handler can size the
            // view from unionWidth and unionHeight.
            adInfoModel?.unionWidth = width
            adInfoModel?.unionHeight = height
            this@RcCsjNativeTemplateAd.onLoadSuccess()
        }
    }
}
