/*
 * Loads a Kuaishou splash-screen ad through the Kuaishou SDK, shows it in the current top
 * activity, and reports each stage to the inherited base-ad callbacks. requestAd starts the load
 * through rq. The loaded ad is kept in adInfoModel.extraData, and showAd and bindingFailAd read it
 * back only when it holds a KsSplashScreenAd. showAd builds the ad view with a listener that turns
 * SDK events into click, close, exposure and error callbacks. That listener also keeps pause state
 * shared with a lifecycle callback, so a close that arrives while the launch or ad activity is
 * paused waits until that activity resumes.
 */
package com.rich.advert.kuaishou.ads

import android.app.Activity
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdListenerAdapter
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AdViewBinder
import unnamed.ApplicationHolder
import unnamed.LifecycleDispatcher

/**
 * 快手开屏广告
 */
class RcKsSplashAd : RcKsBaseAd() {

    /**
     * Builds a scene from the ad id and starts an asynchronous splash load. A null id or one that
     * does not parse as a Long ends in the catch as a load error, but errors thrown inside the SDK
     * callbacks are outside this try.
     */
    private fun requestSplashAd() {
        try {
            val mTopActivity = AdRenderUtils.getTopActivity()
            // Without a top activity the method returns without starting a load.
            if (mTopActivity != null) {
                val ksScene = KsScene.Builder(adInfoModel?.adData?.adId!!.toLong()).build()
                val ksLoadManager = KsAdSDK.getLoadManager()
                ksLoadManager?.loadSplashScreenAd(ksScene, object : KsLoadManager.SplashScreenAdListener {
                    override fun onRequestResult(i: Int) {}

                    override fun onError(code: Int, msg: String) {
                        // The SDK error code is passed on as its decimal string; for example, 1001
                        // becomes "1001".
                        onLoadError("" + code.toString() + "", msg)
                    }

                    override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                        if (ksSplashScreenAd == null) {
                            val resultCode = ErrorCode.AD_LOAD_EMPTY
                            onLoadError(resultCode.code, resultCode.message)
                            return
                        }

                        // The price is written into the ad info before onLoadSuccess is called.
                        val ecpm = ksSplashScreenAd.ecpm
                        addKsECpmInAdInfo(ecpm)

                        // The stored ad is what showAd and bindingFailAd later use, and both check
                        // its type first.
                        adInfoModel?.extraData = ksSplashScreenAd
                        RcKsUtils.readSplashAdField(adInfoModel, ksSplashScreenAd)
                        onLoadSuccess()
                    }
                })
            }
        } catch (e: Exception) {
            onLoadError(ErrorCode.AD_LOAD_EMPTY.code, e.message ?: ErrorCode.AD_LOAD_EMPTY.message)
        }
    }


    /**
     * Acts only when a loaded splash ad is held: it logs, then reports a failed exposure with
     * reason code 2 and the given price as winEcpm. Otherwise it does nothing.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is KsSplashScreenAd) {
            AdLogger.log("bindingFailAd>>> errorCode:$errorCode\n                     广告位: ${adInfoModel?.adPositionId}\n                     联盟: ${adInfoModel?.adUnion}\n                     price: $price\n                     广告Id： ${adInfoModel?.adData?.adId}")
            val ksSplashScreenAd = adInfoModel?.extraData as KsSplashScreenAd
            val exposureFailedReason = AdExposureFailedReason()
            exposureFailedReason.winEcpm = price
            ksSplashScreenAd?.reportAdExposureFailed(2, exposureFailedReason)
        }
    }

    override fun innerSplashShow() {
        super.innerSplashShow()
    }


    /**
     * Base setup and the splash adapter are set first, and the load itself runs only when rq
     * invokes the callback.
     */
    override fun requestAd() {
        super.requestAd()
        setSplashAdapter()
        rq(object : RqCallback {
            override fun callback() {
                requestSplashAd()
            }
        })
    }

    override fun showAd() {
        super.showAd()

        // Only an ad stored by a successful requestSplashAd is shown; otherwise nothing happens
        // beyond the base call.
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is KsSplashScreenAd) {
            val ksSplashScreenAd = adInfoModel?.extraData as KsSplashScreenAd
            val mTopActivity = AdRenderUtils.getTopActivity()

            if (mTopActivity != null && ksSplashScreenAd != null) {
                val eCPM = ksSplashScreenAd.ecpm
                // A positive eCPM is sent back unchanged as the bid price, so 350 goes to
                // setBidEcpm as 350. Zero or below is only logged.
                if (eCPM > 0) {
                    ksSplashScreenAd.setBidEcpm(eCPM)
                    AdLogger.log("二次回传快手eCpm：$eCPM")
                } else {
                    AdLogger.log("快手返回ecpm值<=0")
                }
                val splashAdView = ksSplashScreenAd.getView(mTopActivity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                    override fun onAdClicked() {
                        onAdClick()
                    }

                    override fun onDownloadTipsDialogShow() {}

                    override fun onDownloadTipsDialogDismiss() {}

                    override fun onDownloadTipsDialogCancel() {}

                    // A skip closes at once, without the pause check that onAdShowEnd uses.
                    override fun onSkippedAd() {
                        onAdClose()
                        AdLogger.log("####开屏关闭事件 快手 onSkippedAd onAdClose")
                    }

                    // onAdShowEnd closes the ad at once when neither the launch activity nor the
                    // ad's activity is paused; otherwise the close waits until onResume clears
                    // isPause again when either of them comes back.
                    override fun onAdShowEnd() {
                        if (!isPause)
                            onAdClose()
                        else
                            pendingClose = true
                    }

                    // Show errors go through the load-error path, with the code passed as a
                    // string.
                    override fun onAdShowError(i: Int, s: String) {
                        onLoadError("" + i.toString() + "", s)
                    }

                    // Lifecycle tracking starts only here, so pauses that happen before show start
                    // are not seen by isPause.
                    override fun onAdShowStart() {
                        onAdShowExposure()
                        LifecycleDispatcher.instance.registerCallback(onLifeCycleCallback)
                    }

                    // Both flags belong to this listener instance and are shared with
                    // onLifeCycleCallback. pendingClose records an onAdShowEnd that arrived while
                    // isPause was true.
                    var isPause = false
                    var pendingClose = false
                    // Each handler reacts only to the app's launch activity, matched by component
                    // name, or to the activity holding adInfoModel.adView, matched by identity.
                    // Any exception is printed and swallowed.
                    val onLifeCycleCallback = object: LifecycleDispatcher.LifeCycleCallback {
                        override fun onResume(activity: Activity) {
                            try {
                                // 判断是否是启动页或广告所在页面
                                if (adInfoModel != null) {
                                    val adActivity = AdViewBinder.findActivity(adInfoModel?.adView)
                                    val launchActivity =
                                        ApplicationHolder.getApplication()!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                                    val currentActivity = activity.componentName
                                    assert(launchActivity != null)
                                    if (TextUtils.equals(launchActivity.toString(), currentActivity.toString())
                                        || adActivity === activity) {
                                        // On resume the pause is cleared and a deferred close
                                        // fires once. pendingClose is reset before onAdClose, so a
                                        // later resume does not close again.
                                        if (isPause) {
                                            isPause = false
                                            if (pendingClose) {
                                                pendingClose = false
                                                onAdClose()
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) { e.printStackTrace() }
                        }

                        override fun onPause(activity: Activity) {
                            try {
                                // 判断是否是启动页或广告所在页面
                                if (adInfoModel != null) {
                                    val adActivity = AdViewBinder.findActivity(adInfoModel?.adView)
                                    val launchActivity =
                                        ApplicationHolder.getApplication()!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                                    val currentActivity = activity.componentName
                                    assert(launchActivity != null)
                                    if (TextUtils.equals(launchActivity.toString(), currentActivity.toString())
                                        || adActivity === activity) {
                                        isPause = true
                                    }
                                }
                            } catch (e: Exception) { e.printStackTrace() }
                        }

                        override fun onDestroy(activity: Activity) {
                            try {
                                // 判断是否是启动页或广告所在页面
                                if (adInfoModel != null) {
                                    val adActivity = AdViewBinder.findActivity(adInfoModel?.adView)
                                    val launchActivity =
                                        ApplicationHolder.getApplication()!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                                    val currentActivity = activity.componentName
                                    assert(launchActivity != null)
                                    if (TextUtils.equals(launchActivity.toString(), currentActivity.toString())
                                        || adActivity === activity) {
                                        // Destroying the launch or ad activity removes this
                                        // callback, after which it gets no further events.
                                        LifecycleDispatcher.instance.unregisterCallback(this)
                                    }
                                }
                            } catch (e: Exception) { e.printStackTrace() }
                        }
                    }
                })
                // The adapter carries adInfoModel and the business callback, is used to bind the
                // view into the top activity, and is kept as adInfoModel.adOptions.
                val adListener = AdListenerAdapter()
                adListener.setExtraInfo(adInfoModel, adBusinessCallback)
                AdRenderUtils.bindSplashView(mTopActivity, splashAdView, adInfoModel, adListener)
                adInfoModel?.adOptions = adListener
                callbackSplashBusinessOnAdLoaded()

                // For a double splash request the inner show is skipped here, while
                // onAdShowByAppExposure runs in both cases.
                if (!isDoubleSplashRequest()) {
                    innerSplashShow()
                }

                onAdShowByAppExposure()
            }
        }
    }
}
