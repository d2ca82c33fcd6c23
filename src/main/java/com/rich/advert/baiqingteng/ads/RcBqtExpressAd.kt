/*
 * Loads and shows a template feed ad through the Baidu SDK's BaiduNativeManager. requestAd builds
 * the manager for the ad id in adInfoModel and passes an AdCallback to loadExpressAd. That
 * callback stores the first ExpressResponse as adInfoModel.extraData, records its eCPM level as
 * the bid price and reports success, or forwards failures to onLoadError. showAd later reads that
 * response back, wraps its view in an RcAllianceTemporaryView stored as adInfoModel.adView, wires
 * click, exposure and dislike listeners to the base ad's callbacks, and calls render.
 */
package com.rich.advert.baiqingteng.ads

import android.util.Log
import android.view.View
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.ExpressResponse.AdPrivacyListener
import com.baidu.mobads.sdk.api.RequestParameters
import com.rich.adcore.widget.RcAllianceTemporaryView
import com.rich.advert.baiqingteng.RcBqtBaseAd
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.ErrorCode
import unnamed.AdEventDispatcher
import unnamed.ServiceBase
import unnamed.AdLogger

class RcBqtExpressAd : RcBqtBaseAd() {
    override fun requestAd() {
        // Without an application context no request is made and no callback fires.
        val activity = AppInfo.getAppContext() ?: return
        adInfoModel!!.setAdListener(this)
        val adId: String? = adInfoModel!!.adData.adId
        val adListener = AdCallback()
        // The callback shares this ad's adInfoModel, so its load events are reported against the
        // same model.
        adListener.setAdInfoModel(adInfoModel)
        val mNativeAd = BaiduNativeManager(activity, adId)
        val requestParameters = RequestParameters.Builder().build()
        adInfoModel!!.adOptions = adListener
        mNativeAd.loadExpressAd(requestParameters, adListener)
    }

    override fun showAd() {
        // extraData holds an ExpressResponse only after onNativeLoad has stored one, so before a
        // successful load nothing is shown.
        if (adInfoModel?.extraData != null
            && adInfoModel?.extraData is ExpressResponse
        ) {
            val response = adInfoModel?.extraData as ExpressResponse
            // Showing is abandoned when there is no top activity.
            if (AdRenderUtils.getTopActivity() == null) return
            val allianceView = RcAllianceTemporaryView(
                AppInfo.getAppContext(),
                response.expressAdView, adInfoModel
            )
            allianceView.setOnWindowListener(object : ServiceBase() {
                override fun onDestroy() {
                    super.onDestroy()
                    try {
                        if (adInfoModel?.extraData != null
                            && adInfoModel?.extraData is ExpressResponse
                        ) {
                            val response =
                                adInfoModel?.extraData as ExpressResponse
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            if (adInfoModel != null) {
                adInfoModel?.adView = allianceView
            }

            // Clicks go to this ad's onAdClick and exposure to onAdShowExposure; render failure,
            // union click and render success are only logged.
            response.setInteractionListener(object :
                ExpressResponse.ExpressInteractionListener {
                override fun onAdClick() {
                    Log.i("RcBqtExpressAd", "onAdClick")
                    this@RcBqtExpressAd.onAdClick()
                }

                override fun onAdRenderFail(adView: View, message: String, code: Int) {
                    Log.i("RcBqtExpressAd", "onAdRenderFail: $message$code")
                }

                override fun onAdUnionClick() {
                    Log.i("RcBqtExpressAd", "onAdUnionClick")
                }

                override fun onAdRenderSuccess(
                    adView: View, width: Float,
                    height: Float
                ) {
                    Log.i("RcBqtExpressAd", "onAdRenderSuccess: $width, $height")
                }

                override fun onAdExposed() {
                    Log.i("RcBqtExpressAd", "onADExposed")
                    onAdShowExposure()
                }
            })

            response.setAdPrivacyListener(AdPrivacyListener())
            response.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {
                override fun onDislikeWindowShow() {
                    Log.i("RcBqtExpressAd", "onDislikeWindowShow")
                }

                // Choosing any dislike option closes the ad through onAdClose; the info string is
                // ignored.
                override fun onDislikeItemClick(info: String?) {
                    onAdClose()
                }

                override fun onDislikeWindowClose() {
                    Log.i("RcBqtExpressAd", "onDislikeWindowClose")
                }
            })
            // render is called after every listener is attached, so its success or failure reaches
            // the interaction listener above.
            response.render()
        }
    }

    /**
     * Declared inner so it can reach the outer ad's adInfoModel, addBqtECpmInAdInfo and
     * onLoadSuccess.
     */
    inner class AdCallback : AdEventDispatcher(),
        BaiduNativeManager.ExpressAdListener {
        override fun onLpClosed() {}

        override fun onNativeLoad(listener: MutableList<ExpressResponse?>?) {
            AdLogger.log(
                "百青藤信息流模版广告加载完成",
                adInfoModel
            )
            // A null or empty list is reported as AD_LOAD_EMPTY and success is not signalled.
            if (listener == null || listener.isEmpty()) {
                val resultCode = ErrorCode.AD_LOAD_EMPTY
                onLoadError(resultCode.code, resultCode.message)
                return
            }

            if (adInfoModel != null) {
                // Only the first response is kept; for example, an eCPM level of "120" becomes a
                // bid price of 120.
                val response = listener[0]
                val priceStr = response!!.getECPMLevel()
                adInfoModel!!.extraData = response
                addBqtECpmInAdInfo(priceStr)
            }
            this@RcBqtExpressAd.onLoadSuccess()
        }

        override fun onNoAd(code: Int, msg: String?, arg2: ExpressResponse?) {
            // The integer code is passed as a string; no-ad and native failure take the same error
            // path.
            onLoadError(code.toString() + "", msg)
        }

        override fun onNativeFail(code: Int, msg: String?, arg2: ExpressResponse?) {
            onLoadError(code.toString() + "", msg)
        }
        
        override fun onVideoDownloadSuccess() {}

        override fun onVideoDownloadFailed() {}
    }
}
