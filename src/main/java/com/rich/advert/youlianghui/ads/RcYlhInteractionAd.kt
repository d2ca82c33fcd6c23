/*
 * Loads and shows an interstitial ad through the SDK's UnifiedInterstitialAD, and tells the SDK
 * how bidding ended. requestAd creates the ad object with an AdCallback, calls loadAD, and stores
 * the ad object in adInfoModel.extraData and the callback in adInfoModel.adOptions. showAd, the
 * win and loss notices and the render callback all find the ad object again through extraData, so
 * a request has to come first. The callback maps SDK events to load, exposure, click and close
 * reports. When the ad closes, it destroys the stored ad object.
 */
package com.rich.advert.youlianghui.ads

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
优量汇插屏广告
 */
class RcYlhInteractionAd : RcYlhBaseAd() {

    /**
     * Nothing happens unless extraData holds a UnifiedInterstitialAD. The loss notice carries the
     * given price as the winner's price and errorCode mapped by getReasonCode.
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
     * The win notice sends adInfoModel.bidPrice as the expected cost.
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
                // If bidPrice is null, !! throws; the exception is caught and printed, and no
                // notice is sent.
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
        // With no top activity, no ad object is built or loaded, and extraData is left as it was.
        if (context == null) {
            return
        }
        val adCallback = AdCallback()
        adCallback.setAdInfoModel(adInfoModel)
        val unifiedInterstitialAD = UnifiedInterstitialAD(
            context, placementId, adCallback
        )

        unifiedInterstitialAD.loadAD()
        // Keeps the ad object where showAd, the bidding methods and onRenderSuccess look it up.
        adInfoModel?.extraData = unifiedInterstitialAD
        adInfoModel?.adOptions = adCallback
    }

    override fun showAd() {
        super.showAd()
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
            val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
            val activity = AdRenderUtils.getTopActivity() ?: return
            // A finishing activity gets no show call and no exposure report.
            if(activity.isFinishing) return
            // The app's own exposure is reported before asking the SDK to show.
            onAdShowByAppExposure()
            unifiedInterstitialAD.show(activity)
        }
    }

    inner class AdCallback() : AdEventDispatcher(),
        UnifiedInterstitialADListener {

        override fun onADReceive() {
        }

        override fun onVideoCached() {
        }

        override fun onNoAD(adError: AdError) {
            // The SDK error is reported as its code in string form plus its message.
            this@RcYlhInteractionAd.onLoadError(adError.errorCode.toString(), adError.errorMsg)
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
            // Close is reported before the ad object is destroyed. extraData still references the
            // destroyed object afterwards.
            onAdClose()
            if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
                val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
                AdLogger.log("优量汇 插屏资源销毁", adInfoModel)
                unifiedInterstitialAD.destroy()
            }
        }

        override fun onRenderSuccess() {
            try {
                // Reads the eCPM level and value into adInfoModel, then lets RcYlhUtils copy
                // interstitial fields. Failures here are swallowed, so the load is still reported
                // as a success.
                if (adInfoModel?.extraData != null && adInfoModel?.extraData is UnifiedInterstitialAD) {
                    val unifiedInterstitialAD = adInfoModel?.extraData as UnifiedInterstitialAD
                    val ecpmNo: String = unifiedInterstitialAD.getECPMLevel()
                    val ecpm: Int = unifiedInterstitialAD.getECPM()
                    this@RcYlhInteractionAd.addYlhECpmInAdInfo(ecpmNo,ecpm)
                    RcYlhUtils.readUnifiedInterstitialADField(adInfoModel, unifiedInterstitialAD)
                }
            } catch (e: Exception) {
            }
            this@RcYlhInteractionAd.onLoadSuccess()
        }

        override fun onRenderFail() {
            // This callback carries no AdError, so a fixed code and message stand in for it.
            this@RcYlhInteractionAd.onLoadError("6000", "100206,渲染失败")
        }
    }
}
