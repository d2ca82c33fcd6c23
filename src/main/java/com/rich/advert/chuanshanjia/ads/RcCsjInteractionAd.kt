/*
 * Loads and shows an interaction placement through the SDK's full-screen video API. requestAd
 * builds an AdSlot from adInfoModel's ad id, the orientation and an optional user id. On load it
 * stores the TTFullScreenVideoAd in adInfoModel.extraData. showAd needs that stored ad and a top
 * activity. Before showing, it attaches an interaction listener that maps the SDK events to the
 * base hooks, and it logs the ad's request_id.
 */
package com.rich.advert.chuanshanjia.ads

import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdLogger
import unnamed.AndroidUtils
import unnamed.ApplicationHolder
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.UserIdProvider

class RcCsjInteractionAd : RcCsjBaseAd() {
    override fun requestAd() {
        // Any non-portrait state of the application is treated as landscape.
        val isLandscape = !AndroidUtils.isPortrait(ApplicationHolder.getApplication())
        // orientation: 2 = landscape, 1 = portrait
        val adSlot = AdSlot.Builder()
            .setCodeId(adInfoModel?.adData?.adId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(720f, 1080f)
            .setImageAcceptedSize(720, 1280)
            .setOrientation(if (isLandscape) 2 else 1)

        // Exceptions from the user id lookup are printed and swallowed, so the ad request still
        // proceeds without setUserID.
        try {
            val userId = UserIdProvider.getUserId()
            // TextUtils.isEmpty also rejects null, so a null or empty id leaves the slot without a
            // user id.
            if (!TextUtils.isEmpty(userId)) {
                adSlot.setUserID(userId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val adSlot2 = adSlot.build()
        val context = AppInfo.getAppContext()
        // If AppInfo.getAppContext() is null, no request is sent, and no load result is reported.
        context?.let {
            val createAdNative = TTAdSdk.getAdManager().createAdNative(context)
            createAdNative.loadFullScreenVideoAd(adSlot2, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    onLoadError("$code", message)
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    // The eCPM, the ad fields and the stored ad are set before onLoadSuccess, so
                    // listeners of the success event can read them from adInfoModel.
                    addCsjECpmInAdInfo(ttFullScreenVideoAd.mediaExtraInfo)
                    RcCsjCommonUtils.readTTFullScreenVideoAdField(adInfoModel, ttFullScreenVideoAd)
                    adInfoModel?.extraData = ttFullScreenVideoAd
                    onLoadSuccess()
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                }
            })
        }
    }

    override fun showAd() {
        val extraData = adInfoModel?.extraData
        // showAd does nothing unless a prior load put a TTFullScreenVideoAd into extraData.
        if (extraData is TTFullScreenVideoAd) {
            // The listener is registered before the show call so no early event is missed.
            extraData.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    onAdShowExposure()
                }

                override fun onAdVideoBarClick() {
                    onAdClick()
                }

                override fun onAdClose() {
                    // The outer class is named explicitly because an unqualified onAdClose() would
                    // resolve to this listener's method and call itself.
                    this@RcCsjInteractionAd.onAdClose()
                }

                override fun onVideoComplete() {
                    onAdVideoComplete()
                }

                override fun onSkippedVideo() {
                }
            })

            val activity = AdRenderUtils.getTopActivity()
            activity?.let {
                // A missing request_id key gives null, which the log line prints as "null".
                val request_id = extraData.mediaExtraInfo["request_id"]
                AdLogger.warn("rich_ad", "csj showAd request_id = $request_id")
                // The app-side exposure is reported first; the SDK's exposure follows through
                // onAdShow once the ad is actually displayed.
                onAdShowByAppExposure()
                extraData.showFullScreenVideoAd(activity)
            }
        }
    }
}
