/*
 * Loads a full-screen video ad through TTAdSdk, later shows it on the top activity, and relays the
 * SDK's callbacks to the RcCsjBaseAd hooks. requestAd builds an AdSlot from adInfoModel's ad id
 * and the current orientation. On load it records eCPM and ad fields, then stores the loaded ad in
 * adInfoModel.extraData. showAd reads that value back, so it acts only after a successful load.
 */
package com.rich.advert.chuanshanjia.ads

import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AndroidUtils
import unnamed.ApplicationHolder
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.UserIdProvider

class RcCsjFullScreenVideoAd : RcCsjBaseAd() {
    override fun requestAd() {
        // Any state that AndroidUtils does not report as portrait counts as landscape.
        val isLandscape = !AndroidUtils.isPortrait(ApplicationHolder.getApplication())

        // orientation: 2 = landscape, 1 = portrait
        val adSlot = AdSlot.Builder()
            .setCodeId(adInfoModel?.adData?.adId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(720f, 1080f)
            .setImageAcceptedSize(720, 1280)
            .setOrientation(if (isLandscape) 2 else 1)

        // A failed user id lookup is only printed, so the request still goes out without a user
        // id.
        try {
            val userId = UserIdProvider.getUserId()
            if (!TextUtils.isEmpty(userId)) {
                adSlot.setUserID(userId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val adSlot1 = adSlot.build()
        val context = AppInfo.getAppContext()
        // If AppInfo.getAppContext() is null, no request is sent, and neither onLoadError nor
        // onLoadSuccess is called.
        context?.let {
            val createAdNative = TTAdSdk.getAdManager().createAdNative(context)
            createAdNative.loadFullScreenVideoAd(adSlot1, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    onLoadError("$code", message)
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    // The eCPM, the ad fields and extraData are all filled before onLoadSuccess,
                    // so code reacting to success already finds them in adInfoModel.
                    addCsjECpmInAdInfo(ttFullScreenVideoAd.mediaExtraInfo)
                    RcCsjCommonUtils.readTTFullScreenVideoAdField(adInfoModel, ttFullScreenVideoAd)
                    // extraData is the only handoff from requestAd to showAd.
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
        // If no load has succeeded, or extraData holds some other type, showAd returns without
        // showing or reporting anything.
        if (extraData is TTFullScreenVideoAd) {
            // The listener is set before showFullScreenVideoAd, so the first show, click, close
            // and completion events reach the base hooks.
            extraData.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    onAdShowExposure()
                }

                override fun onAdVideoBarClick() {
                    onAdClick()
                }

                override fun onAdClose() {
                    // The qualified call is needed because a bare onAdClose() here would call this
                    // listener's own method and recurse.
                    this@RcCsjFullScreenVideoAd.onAdClose()
                }

                override fun onVideoComplete() {
                    onAdVideoComplete()
                }

                override fun onSkippedVideo() {
                }
            })

            val activity = AdRenderUtils.getTopActivity()
            // With no top activity, nothing is shown and no app-side exposure is reported.
            activity?.let {
                // The app-side exposure is reported before the SDK shows the ad; the SDK's own
                // exposure arrives later through onAdShow.
                onAdShowByAppExposure()
                extraData.showFullScreenVideoAd(activity)
            }
        }
    }
}
