/*
 * Requests and shows an express interstitial ad through the SDK's ExpressInterstitialAd, following
 * the same flow as the full-screen video wrapper. requestAd creates the ad, attaches an AdCallback
 * bound to the same adInfoModel as the load listener, stores both in adInfoModel, and then loads.
 * Load success is reported from onADLoaded, after the ad's ecpmLevel is passed to
 * addBqtECpmInAdInfo. SDK failures pass the SDK's own integer code through as a string. Caching,
 * download and exposure-failure callbacks are left empty and do not change the load result.
 */
package com.rich.advert.baiqingteng.ads

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.rich.advert.baiqingteng.RcBqtBaseAd

import unnamed.AdLogger
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.AdEventDispatcher

/**
 * 插屏广告
 */
class RcBqtInteractionAd : RcBqtBaseAd() {
    /**
     * Holds the ad from the latest requestAd; onADLoaded reports an empty load if it is null.
     */
    var mExpressInterstitialAd: ExpressInterstitialAd? = null
    /**
     * Only logs, and only after requestAd has stored the ad in extraData.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is ExpressInterstitialAd) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:${errorCode}" +
                        "\n 广告位: ${adInfoModel!!.adPositionId}" + "\n 联盟: ${adInfoModel!!.adUnion}" +
                        "\n price: ${price}" + "\n 广告Id： ${adInfoModel!!.adData.adId}"
            )
        }
    }

    override fun bindingSuccessAd() {
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is ExpressInterstitialAd) {
            AdLogger.log(
                "bindingSuccessAd>>> ecpm:${adInfoModel!!.ecpmValue}" +
                        "\n 广告位: ${adInfoModel!!.adPositionId}" + "\n 联盟: ${adInfoModel!!.adUnion}" +
                        "\n 广告Id： ${adInfoModel!!.adData.adId}"
            )
        }
    }

    override fun requestAd() {
        // The app context from AppInfo.getAppContext() is the SDK context. When it is null, no
        // request is made and no load result is reported.
        AppInfo.getAppContext()?.let { application ->
            adInfoModel!!.setAdListener(this)
            val channelId = adInfoModel!!.adData.adId
            val listener = AdCallback().apply {
                setAdInfoModel(this@RcBqtInteractionAd.adInfoModel)
            }
            // The constructor takes only the context and slot id, so the listener is attached on
            // the next line, before load() runs.
            mExpressInterstitialAd = ExpressInterstitialAd(application, channelId)
            mExpressInterstitialAd!!.setLoadListener(listener)
            adInfoModel!!.adOptions = listener
            // Stored before load() so that onADLoaded's type check can find the ad.
            adInfoModel!!.extraData = mExpressInterstitialAd
            mExpressInterstitialAd!!.load()
        }

    }

    override fun showAd() {
        // Safe calls make this a no-op when adInfoModel or extraData is null.
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is ExpressInterstitialAd) {
            (adInfoModel?.extraData as ExpressInterstitialAd).apply {
                onAdShowByAppExposure()
                show()
            }
        }
    }

    inner class AdCallback : AdEventDispatcher(), ExpressInterstitialListener {
        /**
         * No fill and failure are both reported as load errors; for example, errorCode 40 becomes
         * the code string "40".
         */
        override fun onNoAd(errorCode: Int, message: String?) {
            onLoadError(errorCode.toString(), message)
        }

        override fun onAdFailed(errorCode: Int, message: String?) {
            onLoadError(errorCode.toString(), message)
        }

        override fun onADExposed() {
            onAdShowExposure()
        }

        /**
         * Cache results are ignored, because load success has already been reported from
         * onADLoaded.
         */
        override fun onAdCacheFailed() {
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onAdCacheSuccess() {
        }

        override fun onADExposureFailed() {
        }

        override fun onLpClosed() {
        }

        /**
         * Success is reported as soon as the ad has loaded, without waiting for the cache or video
         * download.
         */
        override fun onADLoaded() {
            AdLogger.log("百青藤插屏广告加载完成",adInfoModel)
            mExpressInterstitialAd?:run {
                onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
                return
            }
            // If extraData is not an ExpressInterstitialAd, no eCPM is recorded but success is
            // still reported.
            if (adInfoModel != null && adInfoModel!!.extraData is ExpressInterstitialAd) {
                (adInfoModel!!.extraData as ExpressInterstitialAd).apply {
                    val eCpm = ecpmLevel
                    addBqtECpmInAdInfo(eCpm)

                }
            }
            onLoadSuccess()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

        override fun onVideoDownloadFailed() {
        }

        /**
         * The close is forwarded to the dispatcher's default close handling.
         */
        override fun onAdClose() {
            super.onAdClose()
        }
    }
}
