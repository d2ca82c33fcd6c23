/*
 * Loads one banner express ad through TTAdSdk and turns it into an adInfoModel view. requestAd
 * records the price and ad fields, attaches AdCallback and calls render. Success is reported only
 * from onRenderSuccess, after the rendered view is wrapped in an RcAllianceTemporaryView whose
 * window-destroy hook destroys the SDK ad. showAd runs after loading and attaches a dislike
 * callback to the top activity. A dismiss or a dislike selection both end in onAdClose. If there
 * is no app context, requestAd starts nothing and reports neither success nor error.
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
import unnamed.ErrorCode.AD_LOAD_EMPTY
import unnamed.AdEventDispatcher
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.ApplicationHolder
import unnamed.DensityUtils
import unnamed.ServiceBase

class RcCsjBannerAd : RcCsjBaseAd() {
    override fun requestAd() {
        val context = AppInfo.getAppContext()
        if (context != null) {
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
            // The slot width is the full screen width converted from pixels to dp.
            val expressView = DensityUtils.px2dp(DensityUtils.getScreenWidth())
            val slot =
                AdSlot.Builder().setCodeId(adInfoModel?.adData?.adId).setSupportDeepLink(true).setAdCount(1)
                    .setExpressViewAcceptedSize(expressView.toFloat(), 0f).setImageAcceptedSize(640, 100).build()
            ttAdNative.loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    // The int code is sent as a string, so 40004 becomes "40004".
                    onLoadError(code.toString() + "", message)
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    // An empty list is reported as AD_LOAD_EMPTY. Only the first ad is used,
                    // because the slot asks for one.
                    if (ads.size == 0) {
                        onLoadError(AD_LOAD_EMPTY.code, AD_LOAD_EMPTY.message)
                        return
                    }
                    assert(ads[0] != null)
                    // The price and fields are read at load time, before render. The draw feed
                    // type waits for onRenderSuccess instead.
                    addCsjECpmInAdInfo(ads[0].mediaExtraInfo)
                    RcCsjCommonUtils.readTTNativeExpressAdField(adInfoModel, ads[0])
                    val ad = ads[0]
                    // 30 * 1000 = 30000 ms, a 30-second slide interval.
                    ad.setSlideIntervalTime(30 * 1000)
                    val callback = AdCallback()
                    // extraData keeps the SDK ad so that showAd and the destroy hook can find it
                    // later. adOptions keeps the listener.
                    adInfoModel?.extraData = ad
                    adInfoModel?.adOptions = callback
                    callback.setAdInfoModel(adInfoModel)
                    ad.setExpressInteractionListener(callback)
                    // The render result arrives in AdCallback's onRenderSuccess or onRenderFail,
                    // not here.
                    ad.render()
                }
            })
        }
    }

    override fun showAd() {
        super.showAd()
        // The type check also rejects null, so showAd does nothing before a load has stored the
        // ad.
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is TTNativeExpressAd) {
            val ad = adInfoModel?.extraData as TTNativeExpressAd
            val topActivity = AdRenderUtils.getTopActivity()
            // With no top activity, no dislike callback is attached, and a dislike cannot close
            // the ad.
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
     * An inner class, so it uses the outer ad's adInfoModel and event methods.
     */
    inner class AdCallback : AdEventDispatcher(), TTNativeExpressAd.AdInteractionListener {
        override fun onAdDismiss() {
            onAdClose()
        }

        override fun onAdClicked(view: View, type: Int) {
            onAdClick()
        }

        override fun onAdShow(view: View, type: Int) {
            onAdShowExposure()
        }

        override fun onRenderFail(view: View, errorMsg: String, errorCode: Int) {
            // A render failure is reported as a load error, because load success waits for render.
            this@RcCsjBannerAd.onLoadError(errorCode.toString() + "", errorMsg)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            // Stores the size the SDK actually rendered at.
            adInfoModel?.unionWidth = width
            adInfoModel?.unionHeight = height
            val temporaryView = RcAllianceTemporaryView(ApplicationHolder.getApplication(), view, adInfoModel)
            temporaryView.setOnWindowListener(object : ServiceBase() {
                // When the wrapper view is destroyed, the SDK ad is destroyed too. A failure there
                // is only printed.
                override fun onDestroy() {
                    super.onDestroy()
                    try {
                        if (adInfoModel?.extraData != null && adInfoModel?.extraData is TTNativeExpressAd) {
                            (adInfoModel?.extraData as TTNativeExpressAd).destroy()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // adView is set before onLoadSuccess, so whatever reacts to success already finds the
            // view.
            adInfoModel?.adView = temporaryView
            this@RcCsjBannerAd.onLoadSuccess()
        }
    }
}
