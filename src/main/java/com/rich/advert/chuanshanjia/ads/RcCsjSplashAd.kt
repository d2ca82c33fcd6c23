/*
 * Loads a splash ad through TTAdSdk, attaches its view to the top activity, and reports load,
 * exposure, click and close events to RcCsjBaseAd. requestAd sets up the splash adapter and hands
 * requestSplashAd to rq, so the actual load runs only when rq calls back. On success, the
 * TTSplashAd is kept in adInfoModel.extraData. showAd reads it back, wires the SDK interaction
 * listener, and binds the view with an AdListenerAdapter. The flags isExposure and
 * hasCallbackClosed are shared by both listeners: onAdTimeOver and the adapter's onCloseAd do
 * nothing once the ad is marked closed, and the adapter also ignores a close that comes before
 * exposure.
 */
package com.rich.advert.chuanshanjia.ads

import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdListenerAdapter
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.DensityUtils

class RcCsjSplashAd : RcCsjBaseAd() {
    /**
     * This is set only in onAdShow; until then the adapter's onCloseAd ignores close events.
     */
    private var isExposure = false


    override fun requestAd() {
        super.requestAd()
        setSplashAdapter()
        // requestSplashAd does not run here directly; it runs only if rq invokes this callback.
        rq(object : RcCsjBaseAd.RqCallback {
            override fun callback() {
                requestSplashAd()
            }
        })
    }

    override fun innerSplashShow() {
        super.innerSplashShow()

    }

    override fun showAd() {
        super.showAd()
        // adInfoModel must be non-null here, or the !! throws. If extraData holds no TTSplashAd,
        // nothing is bound, but the business callbacks below still run.
        if (adInfoModel!!.extraData != null && adInfoModel!!.extraData is TTSplashAd) {
            val splashAd = adInfoModel!!.extraData as TTSplashAd
            splashAd.let { ttAd ->
                ttAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        onAdClick()
                    }

                    override fun onAdShow(view: View, type: Int) {
                        isExposure = true
                        onAdShowExposure()
                    }

                    // A skip always closes the ad and marks it closed, so a later time-over or
                    // adapter close does nothing.
                    override fun onAdSkip() {
                        hasCallbackClosed = true
                        onAdClose()
                    }

                    override fun onAdTimeOver() {
                        if (!hasCallbackClosed) {
                            hasCallbackClosed = true
                            onAdClose()
                        }
                    }

                })
                val view = ttAd.splashView
                val activity2 = AdRenderUtils.getTopActivity()
                if (activity2 != null) {
                    val simpleCallBack = object : AdListenerAdapter() {
                        override fun onCloseAd() {
                            val isExp = isExposure
                            // For example, if the adapter's close arrives before onAdShow,
                            // isExposure is false and it is dropped. After a show, the first close
                            // goes through and sets hasCallbackClosed, so any repeat is ignored.
                            if (isExp && !hasCallbackClosed) {
                                AdLogger.log("## >>>>>>>  ####开屏关闭事件 穿山甲 SimpleAdCallback onAdClose")
                                super.onCloseAd()
                                hasCallbackClosed = true
                            }
                        }
                    }
                    simpleCallBack.setExtraInfo(adInfoModel, adBusinessCallback)
                    AdRenderUtils.bindSplashView(activity2, view, adInfoModel, simpleCallBack)
                    adInfoModel!!.adOptions = simpleCallBack
                    onAdShowByAppExposure()
                }
            }
        }
        // This runs whether or not a view was bound. innerSplashShow is skipped when the request
        // is a double-splash request.
        callbackSplashBusinessOnAdLoaded()
        if (!isDoubleSplashRequest) {
            innerSplashShow()
        }
    }

    /**
     * This flag is read and set by onAdSkip, onAdTimeOver and the adapter's onCloseAd, so
     * whichever path closes first blocks the guarded ones.
     */
    @Volatile
    private var hasCallbackClosed = false
    private fun requestSplashAd() {
        val context = AppInfo.getAppContext()
        if (context != null) {
            val codeId = adInfoModel!!.adData.adId

            val screenWidth = DensityUtils.getScreenWidth()
            val screenHeight = DensityUtils.getScreenHeight()

            // The express size is the screen size converted to dp, while the image size below
            // stays in raw pixels from the same screen measurement.
            val expressViewWidth = DensityUtils.px2dp(screenWidth).toFloat()
            val expressViewHeight = DensityUtils.px2dp(screenHeight).toFloat()

            //创建参数请求
            val adSlot: AdSlot = AdSlot.Builder().setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build()

            //加载开屏广告
            TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(
                adSlot,
                object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String) {
                        onLoadError("$code", message)
                    }

                    // A timeout has no SDK error code, so the fixed AD_REQUEST_CSJ_SPLASH_TIME_OUT
                    // code and message are reported instead.
                    override fun onTimeout() {
                        onLoadError(ErrorCode.AD_REQUEST_CSJ_SPLASH_TIME_OUT.code, ErrorCode.AD_REQUEST_CSJ_SPLASH_TIME_OUT.message)
                    }

                    // The ad is stored, and its eCPM and other fields are copied into adInfoModel,
                    // before onLoadSuccess, so showAd can read it from extraData.
                    override fun onSplashAdLoad(ttSplashAd: TTSplashAd) {
                        adInfoModel!!.extraData = ttSplashAd
                        addCsjECpmInAdInfo(ttSplashAd.mediaExtraInfo)
                        RcCsjCommonUtils.readTTSplashAdField(adInfoModel, ttSplashAd)
                        onLoadSuccess()
                    }
                },
                3500
            )
        }
    }


}
