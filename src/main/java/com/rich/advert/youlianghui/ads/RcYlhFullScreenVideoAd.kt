/*
 * Loads and shows a full-screen video ad through the SDK's UnifiedInterstitialAD, and tells the
 * SDK the result of bidding. requestAd builds the ad object with an AdCallback and starts the
 * load. It then stores the ad object in adInfoModel.extraData and the callback in
 * adInfoModel.adOptions. showAd, both bidding methods and the render-success callback find the ad
 * again through extraData, so requestAd has to run before them. The callback turns SDK events into
 * load success or error, exposure, click and close reports, and reads the eCPM once rendering
 * succeeds.
 */
package com.rich.advert.youlianghui.ads

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils

import java.util.HashMap

import unnamed.AdEventDispatcher
import unnamed.AdLogger
import unnamed.AdRenderUtils

/*
优量汇全屏视频广告
 */
class RcYlhFullScreenVideoAd : RcYlhBaseAd() {

    /**
     * Only acts when extraData holds a UnifiedInterstitialAD; otherwise nothing is logged or sent.
     * price is the winning price passed in, and errorCode goes through getReasonCode before it is
     * sent.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:${errorCode}" +
                        "\n 广告位: " + (adInfoModel?.placementId)
                        + "\n 联盟: " + (adInfoModel?.adUnion)
                        + "\n price: " + price
                        + "\n 广告Id： " + (adInfoModel?.adData?.adId)
            )
            val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
            // 竞价失败时将结果通知优量汇
            val loss: MutableMap<String, Any> = HashMap()
            loss["winPrice"] = price
            loss["lossReason"] = getReasonCode(errorCode)
            loss["adnId"] = 2
            unifiedInterstitialAD?.sendLossNotification(loss)
        }
    }

    /**
     * Reports the win with adInfoModel.bidPrice as the expected cost, again only when extraData
     * holds a UnifiedInterstitialAD.
     */
    override fun bindingSuccessAd() {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
            AdLogger.log(
                "bindingSuccessAd>>> ecpm:${adInfoModel?.bidPrice}" +
                        "\n 广告位: " + (adInfoModel?.placementId)
                        + "\n 联盟: " + (adInfoModel?.adUnion)
            )
            try {
                val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
                // 竞价成功时将出价通知优量汇
                val win: MutableMap<String, Any> = HashMap()
                // A null bidPrice makes !! throw, and the catch prints the trace, so no win notice
                // is sent.
                win["expectCostPrice"] = adInfoModel?.bidPrice!!
                unifiedInterstitialAD?.sendWinNotification(win)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun requestAd() {
        super.requestAd()
        adInfoModel?.setAdListener(this)
        val context = AdRenderUtils.getTopActivity()
        val placementId = adInfoModel?.adData?.adId
        // Without a top activity the method returns before any ad object exists, so extraData
        // keeps its previous value.
        if (context == null) {
            return
        }

        val adCallback = AdCallback()
        adCallback.setAdInfoModel(adInfoModel)

        val unifiedInterstitialAD = UnifiedInterstitialAD(
            context, placementId, adCallback
        )
        // autoPlayMuted false means the video starts with sound.
        val videoOption: VideoOption = VideoOption.Builder()
            .setAutoPlayMuted(false)
            .setAutoPlayPolicy(1)
            .build()

        // 设置视频的相关参数
        unifiedInterstitialAD.setVideoOption(videoOption)
        unifiedInterstitialAD.loadFullScreenAD()
        // Assigned after the load starts, so showAd, the bidding methods and onRenderSuccess can
        // reach this ad object later.
        adInfoModel?.extraData = unifiedInterstitialAD
        adInfoModel?.adOptions = adCallback
    }

    override fun showAd() {
        super.showAd()
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
            val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
            // If there is no top activity, neither the app exposure nor the show call happens.
            val activity = AdRenderUtils.getTopActivity() ?: return
            // The app-side exposure is recorded just before the SDK is asked to show.
            onAdShowByAppExposure()
            unifiedInterstitialAD.showFullScreenAD(activity)
        }
    }

    inner class AdCallback() : AdEventDispatcher(),
        UnifiedInterstitialADListener {

        override fun onADReceive() {
        }

        override fun onVideoCached() {
        }

        /**
         * The SDK's numeric error code is passed on as a string together with its message.
         */
        override fun onNoAD(adError: AdError) {
            this@RcYlhFullScreenVideoAd.onLoadError(adError.errorCode.toString(), adError.errorMsg)
        }

        override fun onADOpened() {
        }

        override fun onADExposure() {
            onAdShowExposure()
        }

        override fun onADClicked() {
            onAdClick()
        }

        override fun onADLeftApplication() {
        }

        override fun onADClosed() {
            onAdClose()
        }

        /**
         * The eCPM level and value are stored through addYlhECpmInAdInfo, then RcYlhUtils copies
         * full-screen fields into adInfoModel. Any exception is swallowed, so onLoadSuccess still
         * runs after a render succeeds.
         */
        override fun onRenderSuccess() {
            try {
                if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
                    val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
                    val ecpmNo: String = unifiedInterstitialAD.getECPMLevel()
                    val ecpm: Int = unifiedInterstitialAD.getECPM()
                    this@RcYlhFullScreenVideoAd.addYlhECpmInAdInfo(ecpmNo,ecpm)
                    RcYlhUtils.readFullScreenADField(adInfoModel, unifiedInterstitialAD)
                }
            } catch (e: Exception) {
            }
            this@RcYlhFullScreenVideoAd.onLoadSuccess()
        }

        override fun onRenderFail() {
            // No AdError comes with this callback, so a fixed code and message are reported
            // instead.
            this@RcYlhFullScreenVideoAd.onLoadError("6000", "100206,渲染失败")
        }
    }
}
