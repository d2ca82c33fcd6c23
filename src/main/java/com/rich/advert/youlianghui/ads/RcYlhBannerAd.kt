/*
 * Loads a 优量汇 unified banner on the top activity. Once it is received, the banner is wrapped in a
 * temporary view, its price is recorded and load success is reported. The banner is kept in
 * adInfoModel.extraData and the callback in adOptions. The win, loss and destroy paths act only
 * while extraData still holds a UnifiedBannerView. Flags on the callback make the load error,
 * receipt and exposure each report once per callback.
 */
package com.rich.advert.youlianghui.ads

import android.app.Activity
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.rich.adcore.widget.RcAllianceTemporaryView
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils
import unnamed.AdEventDispatcher
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.ApplicationHolder
import unnamed.ServiceBase

/**
 * 描述： Banner广告
 */
class RcYlhBannerAd : RcYlhBaseAd() {
    override fun requestAd() {
        super.requestAd()
        adInfoModel?.setAdListener(this)
        val activity: Activity? = AdRenderUtils.getTopActivity()
        val adId = adInfoModel?.adData?.adId
        //初始化Banner条幅类广告
        if (activity != null) {
            val callback = AdCallback()
            callback.adInfoModel = adInfoModel
            val bannerView = UnifiedBannerView(activity, adId, callback)
            bannerView.setRefresh(0)
            bannerView.loadAD()
            // bindingSuccessAd, bindingFailAd, onADReceive and the destroy listener all find the
            // banner through extraData.
            adInfoModel?.extraData = bannerView
            adInfoModel?.adOptions = callback
        }
    }

    override fun showAd() {
        super.showAd()
    }

    override fun bindingFailAd(errorCode: Int, price: Int) {
        adInfoModel?.let { it ->
            if (it.extraData is UnifiedBannerView) {
                AdLogger.log("bindingFailAd>>> errorCode:${errorCode}\n 广告位: ${it.adPositionId}\n 联盟: ${it.adUnion}\n 广告Id： ${it.adData?.adId}")
                val adView = it.extraData as UnifiedBannerView
                val data = HashMap<String, Any>()
                // The loss report carries the winning price passed in and a lossReason from
                // getReasonCode, so errorCode 2002 sends 1 and anything else sends 10001. adnId is
                // always 2.
                data["winPrice"] = price
                data["lossReason"] = getReasonCode(errorCode)
                data["adnId"] = 2
                adView.sendLossNotification(data)
            }
        }
    }

    override fun bindingSuccessAd() {
        adInfoModel?.let { it ->
            if (it.extraData is UnifiedBannerView) {
                AdLogger.log("bindingSuccessAd>>> ecpm:${it.ecpmValue}\n 广告位: ${it.adPositionId}\n 联盟: ${it.adUnion}")
                try {
                    val adView = it.extraData as UnifiedBannerView
                    val data = HashMap<String, Any>()
                    // The win report sends this ad's own ecpmValue as the expected cost price.
                    data["expectCostPrice"] = it.ecpmValue
                    adView.sendWinNotification(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class AdCallback : AdEventDispatcher(), UnifiedBannerADListener {
        /**
         * Once set, this stops onLoadError from firing again for repeated onNoAD calls.
         */
        var singleControlError = false
        override fun onNoAD(adError: AdError) {
            if (!singleControlError) {
                this@RcYlhBannerAd.onLoadError(adError.errorCode.toString() + "", adError.errorMsg)
                singleControlError = true
            }
        }

        var singleControlReceive = false
        override fun onADReceive() {
            if (!singleControlReceive) {
                // Without a UnifiedBannerView in extraData, nothing is reported. The flag below is
                // still set, so later receipts are ignored.
                adInfoModel?.let { it ->
                    if (it.extraData is UnifiedBannerView) {
                        AdLogger.log("优量汇   Banner onADReceive")
                        val adView: UnifiedBannerView = it.extraData as UnifiedBannerView
                        val anyView = RcAllianceTemporaryView(ApplicationHolder.getCurrentApplication(), adView, adInfoModel)
                        // When the wrapper view's window is destroyed, the banner stored in
                        // extraData is destroyed with it. It is found through the callback's
                        // adInfoModel, which requestAd assigned.
                        anyView.setOnWindowListener(object : ServiceBase() {
                            override fun onDestroy() {
                                super.onDestroy()
                                try {
                                    AdLogger.log("优量汇 横幅广告销毁")
                                    this@AdCallback.adInfoModel?.apply {
                                        if (extraData is UnifiedBannerView) {
                                            val adView: UnifiedBannerView = extraData as UnifiedBannerView
                                            adView.destroy()
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        })

                        val eCpmLevel = adView.ecpmLevel
                        val eCpm = adView.ecpm
                        // The price is recorded before onLoadSuccess, so adInfoModel already
                        // carries the bid price and ecpmText when success is reported.
                        addYlhECpmInAdInfo(eCpmLevel, eCpm)
                        RcYlhUtils.readUnifiedBannerViewField(adInfoModel, adView)
                        adInfoModel?.apply {
                            // The wrapper becomes the view callers show, not the raw banner.
                            this.adView = anyView
                        }
                        this@RcYlhBannerAd.onLoadSuccess()
                    }
                }
                singleControlReceive = true
            }
        }


        override fun onADExposure() { //广告曝光回调
            // The flag is declared below, but as a member property it already works here, so
            // exposure is reported only once.
            if (!singleControlExposure) {
                onAdShowExposure()
                singleControlExposure = true
            }
        }

        var singleControlExposure = false
        /**
         * Unlike exposure, close and click are forwarded on every call.
         */
        override fun onADClosed() {
            onAdClose()
        }

        override fun onADClicked() { //广告点击回调
            onAdClick()
        }

        override fun onADLeftApplication() {}
    }

}
