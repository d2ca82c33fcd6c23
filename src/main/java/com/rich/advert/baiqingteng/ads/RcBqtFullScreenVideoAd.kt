/*
 * Requests and shows a full-screen video ad through the SDK's FullScreenVideoAd and reports its
 * events through an AdEventDispatcher callback. requestAd builds the ad with an AdCallback bound
 * to the same adInfoModel, stores the ad in adInfoModel.extraData, and starts loading. Load
 * success is reported only after the video download finishes, and the ad's ecpmLevel is passed to
 * addBqtECpmInAdInfo first. showAd and both binding methods act only when extraData holds a
 * FullScreenVideoAd, so they do nothing before requestAd has run.
 */
package com.rich.advert.baiqingteng.ads

import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.rich.advert.baiqingteng.RcBqtBaseAd

import unnamed.AdLogger
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.AdEventDispatcher

/**
 * 全屏视频广告
 */
class RcBqtFullScreenVideoAd : RcBqtBaseAd() {
    /**
     * Holds the ad built by the latest requestAd; onVideoDownloadSuccess reports an empty load if
     * this is still null.
     */
    var mFullScreenVideoAd: FullScreenVideoAd? = null
    /**
     * Only logs the failure, and only once extraData holds a FullScreenVideoAd; adInfoModel must
     * be non-null or the !! throws.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is FullScreenVideoAd) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:${errorCode}" +
                        "\n 广告位: ${adInfoModel!!.adPositionId}" + "\n 联盟: ${adInfoModel!!.adUnion}" +
                        "\n price: ${price}" + "\n 广告Id： ${adInfoModel!!.adData.adId}"
            )

        }
    }

    /**
     * Only logs, using the eCPM already stored in adInfoModel.ecpmValue.
     */
    override fun bindingSuccessAd() {
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is FullScreenVideoAd) {
            AdLogger.log(
                "bindingSuccessAd>>> ecpm:${adInfoModel!!.ecpmValue}" +
                        "\n 广告位: ${adInfoModel!!.adPositionId}" + "\n 联盟: ${adInfoModel!!.adUnion}" +
                        "\n 广告Id： ${adInfoModel!!.adData.adId}"
            )
        }

    }

    override fun requestAd() {
        super.requestAd()
        // The app context from AppInfo.getAppContext() is the SDK context. When it is null,
        // nothing is requested and no load result is reported.
        AppInfo.getAppContext()?.let { application ->
            adInfoModel?.setAdListener(this)
            // The SDK slot id is the adData.adId of the current request.
            val channelId = adInfoModel!!.adData.adId
            val listener = AdCallback().apply {
                setAdInfoModel(this@RcBqtFullScreenVideoAd.adInfoModel)
            }
            mFullScreenVideoAd = FullScreenVideoAd(application, channelId, listener)
            // Stored before load() so the type check in onVideoDownloadSuccess finds the ad when
            // the SDK calls back.
            adInfoModel!!.extraData = mFullScreenVideoAd
            mFullScreenVideoAd!!.load()
            adInfoModel!!.adOptions = listener
        }
    }

    override fun showAd() {
        super.showAd()
        // When requestAd never ran or found no context, extraData is null and nothing is shown.
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is FullScreenVideoAd) {
            (adInfoModel!!.extraData as FullScreenVideoAd).apply {
                // The app-side exposure is reported before show() asks the SDK to display the ad.
                onAdShowByAppExposure()
                show()
            }
        }
    }

    inner class AdCallback : AdEventDispatcher(), FullScreenVideoAd.FullScreenVideoAdListener {

        override fun onAdFailed(message: String) {
            onLoadError(
                "${ErrorCode.AD_BQT_LOAD_FAILED.code}",
                message
            )
        }

        /**
         * The SDK's play progress at close is dropped; only the close event is forwarded.
         */
        override fun onAdClose(progress: Float) {
            super.onAdClose()
        }

        /**
         * A failed video download ends the load as a failure, with the fixed load-failed code and
         * message.
         */
        override fun onVideoDownloadFailed() {
            onLoadError(
                "${ErrorCode.AD_BQT_LOAD_FAILED.code}",
                ErrorCode.AD_BQT_LOAD_FAILED.message
            )
        }

        override fun onVideoDownloadSuccess() {
            AdLogger.log("百青藤全屏视频缓冲完毕",adInfoModel)
            mFullScreenVideoAd?:run {
                onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
                return
            }
            // The eCPM is read from the stored ad; if extraData is not a FullScreenVideoAd, no
            // eCPM is recorded and success is still reported.
            if (adInfoModel != null && adInfoModel!!.extraData is FullScreenVideoAd) {
                (adInfoModel!!.extraData as FullScreenVideoAd).apply {
                    val eCpm = ecpmLevel
                    addBqtECpmInAdInfo(eCpm)

                }
            }
            onLoadSuccess()
        }

        override fun playCompletion() {
            onAdVideoComplete()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

        override fun onAdShow() {
            onAdShowExposure()
        }

        /**
         * Success is not reported here, because the video is not yet downloaded;
         * onVideoDownloadSuccess does that.
         */
        override fun onAdLoaded() {
        }

        /**
         * A skip is not reported to the dispatcher.
         */
        override fun onAdSkip(progress: Float) {
        }

    }
}
