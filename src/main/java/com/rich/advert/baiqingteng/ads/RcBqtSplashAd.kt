/*
 * Loads, shows and releases a splash ad through the SDK's SplashAd, keeping the SDK object in
 * adInfoModel.extraData and the inner AdCallBack in adInfoModel.adOptions so later calls can find
 * them. requestAd builds the request and calls load. AdCallBack.onADLoaded then records the ecpm
 * and creates the FrameLayout in unionRootView that showAd needs. showAd binds that frame into the
 * top activity and, unless isDoubleSplashRequest is set, calls innerSplashShow, which hands the
 * frame to SplashAd.show and schedules a close check. After exposure, AdCallBack watches pause and
 * resume through LifecycleDispatcher so that a dismiss can wait until resume.
 */
package com.rich.advert.baiqingteng.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.rich.advert.baiqingteng.RcBqtBaseAd
import com.rich.advert.baiqingteng.utils.RcBqtUtils
import unnamed.AdEventDispatcher
import unnamed.AdLogger
import unnamed.AdListenerAdapter
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AdViewBinder
import unnamed.AppInfo
import unnamed.ApplicationHolder
import unnamed.LifecycleDispatcher

/**
 * Most methods read adInfoModel with !!, so it must be assigned before requestAd or showAd run.
 */
class RcBqtSplashAd : RcBqtBaseAd() {

    /**
     * Nothing is requested when AppInfo.getAppContext() returns null; extraData and adOptions then
     * keep their earlier values.
     */
    override fun requestAd() {
        super.requestAd()
        setSplashAdapter()

        val activity = AppInfo.getAppContext()
        if (activity != null) {

            val callBack = AdCallBack()
            // Inside AdCallBack, adInfoModel resolves to this inherited AdEventDispatcher property
            // rather than the outer one, so this assignment is what its callbacks read.
            callBack.adInfoModel = adInfoModel

            val adId = adInfoModel!!.adData.adId

            // Width 360 and height 640 are fixed rather than taken from the screen, and the extras
            // are passed to the SDK as string key/value pairs.
            val requestBuilder = RequestParameters.Builder()
                .setHeight(640)
                .setWidth(360)
                .addExtra("timeout", "3000")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "true")
            val parameters = requestBuilder.build()
            val newAd = SplashAd(activity, adId, parameters, callBack)
            newAd.load()

            // The SplashAd is kept for innerSplashShow, destroyResource and the binding methods;
            // the callback is kept for the delayed exposure check in innerSplashShow.
            adInfoModel!!.extraData = newAd
            adInfoModel!!.adOptions = callBack
        }
    }

    /**
     * Does nothing unless a top activity exists and onADLoaded has already put a FrameLayout into
     * unionRootView.
     */
    override fun showAd() {
        super.showAd()
        val topActivity = AdRenderUtils.getTopActivity()
        if (topActivity != null) {

            if (adInfoModel!!.unionRootView != null && adInfoModel!!.unionRootView is FrameLayout) {

                val frameLayout = adInfoModel!!.unionRootView as FrameLayout
                frameLayout.visibility = View.VISIBLE

                val listenerAdapter = AdListenerAdapter()
                listenerAdapter.setExtraInfo(adInfoModel, adBusinessCallback)
                AdRenderUtils.bindSplashView(topActivity, frameLayout, adInfoModel, listenerAdapter)

                callbackSplashBusinessOnAdLoaded()

                // With isDoubleSplashRequest set, the frame is still bound and the loaded callback
                // still fires, but SplashAd.show is not called from here.
                if (!isDoubleSplashRequest) {
                    innerSplashShow()
                }

                onAdShowByAppExposure()
            }
        }
    }

    /**
     * Needs a SplashAd in extraData. If unionRootView is missing or is not a FrameLayout, the ad
     * is not shown, but the delayed check below is still scheduled.
     */
    override fun innerSplashShow() {
        super.innerSplashShow()
        if (adInfoModel!!.extraData != null) {
            if (adInfoModel!!.extraData is SplashAd) {
                val splashAd = adInfoModel!!.extraData as SplashAd


                if (adInfoModel!!.unionRootView != null) {
                    if (adInfoModel!!.unionRootView is FrameLayout) {
                        val frameLayout = adInfoModel!!.unionRootView  as FrameLayout
                        AdRenderUtils.fixFrameLayoutContext(frameLayout)
                        splashAd.show(frameLayout)
                    }
                }

                // Closes the splash if no exposure was reported within the delay
                val handler = Handler(Looper.getMainLooper())
                // Example: if onAdPresent has not set haveExposure 2500 ms after this point,
                // onAdClose runs; if it has, the lambda only logs. The lambda runs on the main
                // thread, and any exception inside it is swallowed.
                handler.postDelayed({
                    try {
                        if (adInfoModel!!.adOptions is AdCallBack) {
                            val callBack = adInfoModel!!.adOptions as AdCallBack
                            val isShowExposure = callBack.haveExposure
                            AdLogger.log("##### bqt splash : $isShowExposure")
                            if (!isShowExposure) {
                                adInfoModel!!.adOptions.onAdClose()
                            }
                        }
                    } catch (e: Exception) {

                    }

                }, 2500)
            }
        }
    }

    /**
     * Private and called only from onLpClosed. Once extraData is cleared, innerSplashShow and both
     * binding methods find no SplashAd and do nothing.
     */
    private fun destroyResource() {
        if (adInfoModel!!.extraData != null) {
            if (adInfoModel!!.extraData is SplashAd) {
                val newAd = adInfoModel!!.extraData as SplashAd
                newAd.destroy()
                adInfoModel!!.extraData = null
                AdLogger.log("回收百度开屏资源对象")
            }
        }
    }

    /**
     * Receives the SDK's splash events and turns them into AdEventDispatcher calls: onLoadSuccess,
     * onLoadError, onAdShowExposure and onAdClose.
     */
    inner class AdCallBack : AdEventDispatcher(), SplashInteractionListener {

        /**
         * Set only after a successful load; it lets onAdFailed close the ad when a failure arrives
         * after that load.
         */
        private var hasSuccess = false
        /**
         * Not private because the delayed check in innerSplashShow reads it. It is never reset to
         * false.
         */
        var haveExposure = false
        /**
         * Set by onPause and cleared by onResume, but only for the launch activity or the ad's
         * host activity.
         */
        private var isPause = false
        /**
         * Set when a dismiss arrives during a pause. onResume replays onAdDismissed once and then
         * clears it.
         */
        private var pendingDismiss = false

        override fun onADLoaded() {
            if (null != adInfoModel) {
                val nativeResponse = adInfoModel!!.extraData
                if (nativeResponse != null && nativeResponse is SplashAd) {
                    val splashAd = nativeResponse
                    // The ecpm level is read from the SDK object and stored into adInfoModel by
                    // addBqtECpmInAdInfo.
                    val ecpm = splashAd.ecpmLevel
                    addBqtECpmInAdInfo(ecpm)
                    RcBqtUtils.readSplashAdField(adInfoModel, splashAd)
                }
            }
            val appContext = AppInfo.getAppContext()
            // unionRootView exists only after a successful load, and showAd does nothing without
            // it. appContext must be non-null here or this throws.
            adInfoModel!!.unionRootView = FrameLayout(appContext!!)
            // onLoadSuccess is reported only after unionRootView exists, so a showAd call from
            // that point on has its frame.
            onLoadSuccess()
            hasSuccess = true
        }

        override fun onAdCacheSuccess() {

        }

        override fun onAdCacheFailed() {

        }

        /**
         * Closes only when adView is attached to a parent. Otherwise the dismiss is dropped and
         * the lifecycle callback stays registered.
         */
        override fun onAdDismissed() {
            try {
                // A dismiss that arrives while the launch activity or the ad's host activity is
                // paused is held until resume, so the splash is not closed in the background.
                if (isPause) {
                    pendingDismiss = true
                    return
                }

                if (adInfoModel!!.adView != null && adInfoModel!!.adView.parent != null) {
                    onAdClose()
                    LifecycleDispatcher.instance.unregisterCallback(onLifeCycleCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Always reports the load error. It also closes the ad and unregisters the lifecycle
         * callback when the message equals that exact text or a load already succeeded. Example: a
         * first failure with any other message only reports the error.
         */
        override fun onAdFailed(msg: String) {
            onLoadError(ErrorCode.AD_REQUEST_BQT_SPLASH_ERROR.code, msg)
            if (TextUtils.equals("StaticImage Load Failed ERROR_CODE_REQUEST_ERROR", msg) || hasSuccess) {
                try {
                    onAdClose()
                    LifecycleDispatcher.instance.unregisterCallback(onLifeCycleCallback)
                } catch (e: Exception) {
                }

            }
        }

        /**
         * Lifecycle tracking starts here, at exposure, so only pauses after this point can hold a
         * dismiss. Setting haveExposure makes the delayed check in innerSplashShow skip its close.
         */
        override fun onAdPresent() {
            haveExposure = true
            LifecycleDispatcher.instance.registerCallback(onLifeCycleCallback)
            onAdShowExposure()
        }

        override fun onAdExposed() {

        }

        override fun onAdSkip() {

        }

        /**
         * Each callback matches the activity either to the package's launch activity, comparing
         * ComponentName strings, or to the activity found from adView; other activities are
         * ignored. A null application or launch intent throws, and the catch makes that event a
         * no-op.
         */
        val onLifeCycleCallback = object : LifecycleDispatcher.LifeCycleCallback {

            override fun onResume(activity: Activity) {
                try {
                    if (null != adInfoModel) {
                        val context = AdViewBinder.findActivity(adInfoModel!!.adView)
                        val application = ApplicationHolder.getApplication()
                        val packageManager = application!!.packageManager
                        val firstLaunch = packageManager.getLaunchIntentForPackage(activity!!.packageName)
                        val componentName2 = firstLaunch!!.component
                        val componentName1 = activity.componentName
                        assert(componentName2 != null)

                        // Resume clears isPause. If a dismiss was held, it runs onAdDismissed
                        // again, which can now close the ad because isPause is false.
                        if (TextUtils.equals("$componentName2", componentName1.toString()) || context == activity) {
                            if (isPause) {
                                isPause = false
                                if (pendingDismiss) {
                                    pendingDismiss = false
                                    onAdDismissed()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onPause(activity: Activity) {
                try {
                    if (null != adInfoModel) {
                        val context = AdViewBinder.findActivity(adInfoModel!!.adView)
                        val application = ApplicationHolder.getApplication()
                        val packageManager = application!!.packageManager
                        val firstLaunch = packageManager.getLaunchIntentForPackage(activity!!.packageName)
                        val componentName2 = firstLaunch!!.component
                        val componentName1 = activity.componentName
                        assert(componentName2 != null)

                        if (TextUtils.equals("$componentName2", componentName1.toString()) || context == activity) {
                            isPause = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onDestroy(activity: Activity) {
                try {
                    if (null != adInfoModel) {
                        val context = AdViewBinder.findActivity(adInfoModel!!.adView)
                        val application = ApplicationHolder.getApplication()
                        val packageManager = application!!.packageManager
                        val firstLaunch = packageManager.getLaunchIntentForPackage(activity!!.packageName)
                        val componentName2 = firstLaunch!!.component
                        val componentName1 = activity.componentName
                        assert(componentName2 != null)

                        if (TextUtils.equals("$componentName2", componentName1.toString()) || context == activity) {
                            // When a matching activity is destroyed, the callback unregisters
                            // itself and receives no later events.
                            LifecycleDispatcher.instance.unregisterCallback(this)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * Closing the landing page releases the SplashAd through destroyResource; no close event
         * is sent from here.
         */
        override fun onLpClosed() {
            destroyResource()
        }
    }

    /**
     * Only logs ecpm, slot, union and id while a SplashAd is held; nothing is reported to the SDK.
     */
    override fun bindingSuccessAd() {
        if (adInfoModel!!.extraData != null) {
            if (adInfoModel!!.extraData is SplashAd) {
                val ecpm = adInfoModel!!.ecpmValue
                val adSlot = adInfoModel!!.adPositionId
                val adUnion = adInfoModel!!.adUnion
                val adId = adInfoModel!!.adData.adId

                AdLogger.log("bindingSuccessAd>>> ecpm:$ecpm\n 广告位: $adSlot\n 联盟: $adUnion\n 广告Id： $adId")
            }
        }
    }

    /**
     * Like bindingSuccessAd, it only logs errorCode and price with the slot details, and only
     * while a SplashAd is held.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel!!.extraData != null) {
            if (adInfoModel!!.extraData is SplashAd) {
                val adSlot = adInfoModel!!.adPositionId
                val adUnion = adInfoModel!!.adUnion
                val adId = adInfoModel!!.adData.adId

                AdLogger.log("bindingFailAd>>> errorCode:$errorCode\n 广告位: $adSlot\n 联盟: $adUnion\n price: $price\n 广告Id： $adId")
            }
        }
    }
}
