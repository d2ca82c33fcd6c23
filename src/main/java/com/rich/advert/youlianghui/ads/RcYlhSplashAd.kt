/*
 * Wraps a splash ad from the SplashAD SDK class. requestAd creates an AdCallBack and a SplashAD
 * that only fetches, and stores them in adInfoModel.adOptions and adInfoModel.extraData. When the
 * SDK calls onADLoaded, the callback records eCPM, creates a fresh FrameLayout as parentContainer
 * and reports load success. showAd then binds that container and usually calls innerSplashShow to
 * display the ad. The close paths (tick, dismiss, no-ad after load, the skip widget and the
 * 8-second timer) all check the shared hasCallbackClosed flag before calling onAdClose.
 */
package com.rich.advert.youlianghui.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils
import unnamed.AdEventDispatcher
import unnamed.AdListenerAdapter
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.AdViewBinder
import unnamed.AppInfo
import unnamed.ApplicationHolder
import unnamed.LifecycleDispatcher
import unnamed.ResourceHandle

/**
 * 优量汇开屏广告
 */
class RcYlhSplashAd : RcYlhBaseAd(){


    /**
     * Reports a lost bid to the SDK with the winning price, a reason code mapped from errorCode by
     * getReasonCode, and an adnId of 2. It returns quietly when there is no model or extraData,
     * and does nothing when extraData is not a SplashAD.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel == null || adInfoModel?.extraData == null) return
        //  优量汇
        if (adInfoModel?.extraData is SplashAD) {
            AdLogger.log("bindingFailAd>>> errorCode:" + errorCode + "\n 广告位: " + adInfoModel?.adPositionId + "\n 联盟: " + adInfoModel?.adUnion + "\n price: " + price + "\n 广告Id： " + (adInfoModel?.adData?.adId))
            (adInfoModel?.extraData as SplashAD).let {
                val map: MutableMap<String?, Any?> = HashMap()
                map["winPrice"] = price
                map["lossReason"] = getReasonCode(errorCode)
                map["adnId"] = 2
                it.sendLossNotification(map)
            }
        }
    }

    /**
     * Reports a won bid, sending bidPrice as expectCostPrice. It uses the same early return and
     * SplashAD type check as bindingFailAd.
     */
    override fun bindingSuccessAd() {
        if (adInfoModel == null || adInfoModel?.extraData == null) return
        //  优量汇
        if (adInfoModel?.extraData is SplashAD) {
            AdLogger.log("bindingSuccessAd>>> ecpm:" + adInfoModel?.bidPrice + " adInfoModel.adPositionId: " + adInfoModel?.adPositionId)
            try {
                (adInfoModel?.extraData as SplashAD).let {
                    val map: MutableMap<String, Any> = HashMap()
                    // If bidPrice is null, the !! throws a NullPointerException, which the catch
                    // below prints, and no win notification is sent.
                    map["expectCostPrice"] = adInfoModel?.bidPrice!!
                    it.sendWinNotification(map)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Needs both the SplashAD stored by requestAd and the FrameLayout set in onADLoaded; if either
     * is missing or of another type, nothing is shown and no timer is posted.
     */
    override fun innerSplashShow() {
        super.innerSplashShow()
        // 优量汇
        if (adInfoModel == null || adInfoModel?.extraData == null) return
        if (adInfoModel?.extraData is SplashAD && adInfoModel?.parentContainer is FrameLayout) {
            val ad = adInfoModel?.extraData as SplashAD
            val splashLayout = adInfoModel?.parentContainer as FrameLayout?
            AdRenderUtils.fixFrameLayoutContext(splashLayout)
            ad.showAd(splashLayout)
            // 8秒后若仍未回调关闭，则主动关闭
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    try {
                        if (adInfoModel != null && adInfoModel?.adOptions != null && adInfoModel?.adOptions is AdCallBack) {
                            val adCallBack = adInfoModel?.adOptions as AdCallBack
                            if (!adCallBack.hasCallbackClosed) {
                                adCallBack.hasCallbackClosed = true
                                adCallBack.onAdClose()
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }, 8000)
        }
    }

    /**
     * setSplashAdapter runs before the SDK object is built. If the app context is null, nothing is
     * stored, and later show and bidding methods return early because extraData stays unset.
     */
    override fun requestAd() {
        super.requestAd()
        setSplashAdapter()
        val activity=AppInfo.getAppContext()
        val slotId=adInfoModel?.adData?.adId
        if (activity!=null){
            //用于回掉处理
            val adCallBack = AdCallBack()
            // The model is handed to the callback before SplashAD is created, so SDK callbacks
            // that arrive during the fetch can already reach it.
            adCallBack.setAdInfoModel(adInfoModel)
            val splashAD = SplashAD(activity, slotId, adCallBack)
            // 只拉取广告，不立即展示
            splashAD.fetchAdOnly()
            // The two objects are stored only after fetchAdOnly; the bidding methods and the close
            // timer find them again by type checks.
            adInfoModel?.extraData=splashAD
            adInfoModel?.adOptions=adCallBack
        }

    }

    /**
     * Returns without doing anything when there is no top activity or when parentContainer is not
     * a FrameLayout, for example if onADLoaded has not run yet.
     */
    override fun showAd() {
        super.showAd()
        val currentActivity = AdRenderUtils.getTopActivity() ?: return
        if (adInfoModel?.parentContainer == null || adInfoModel?.parentContainer !is FrameLayout) return
        //  获取填充view
        (adInfoModel?.parentContainer as FrameLayout?)?.run {
            visibility=View.VISIBLE
            //  广告事件回调
            val handler = AdListenerAdapter()
            handler.setExtraInfo(adInfoModel, adBusinessCallback)
            // The listener adapter is bound before the business callback hears about the load.
            // When isDoubleSplashRequest is true, this method binds the ad and reports it loaded
            // but does not display it.
            AdRenderUtils.bindSplashView(currentActivity,this,adInfoModel,handler)
            //  加载成功
            callbackSplashBusinessOnAdLoaded()

            //双开屏请求
            if (!isDoubleSplashRequest) {
                //  展示开屏广告
                innerSplashShow()
            }
            //  开屏广告事件监听
            onAdShowByAppExposure()
        }

    }

    /**
     * Serves as both the SDK listener and the event dispatcher. Its three flags are shared by all
     * callback paths and by the timer in innerSplashShow.
     */
    inner class AdCallBack :AdEventDispatcher(),SplashADListener{
        /**
         * Set just before onAdClose on every close path; each path checks it first.
         */
        @Volatile
        var hasCallbackClosed = false
        /**
         * True while the launch activity or the ad's activity is paused; tick, dismiss and
         * post-load no-ad events are ignored then.
         */
        var isPause = false
        /**
         * Set only at the end of onADLoaded. It decides whether onNoAD counts as a load failure or
         * as a close.
         */
        var haveSuccess = false

        /**
         * Registers the lifecycle callback for pause tracking, and connects the skip widget to the
         * same guarded close used elsewhere.
         */
        override fun onADPresent() {
            LifecycleDispatcher.instance.registerCallback(onLifeCycleCallback)
            AdViewBinder.applySkipWidgetListener(adInfoModel, object : ResourceHandle {
                override fun close() {
                    if (!hasCallbackClosed) {
                        hasCallbackClosed = true
                        onAdClose()
                    }
                }
            })
        }

        override fun onADClicked() {
            onAdClick()
        }

        /**
         * Once l drops below 400 (for example 350) while not paused and not yet closed, the ad is
         * closed early without waiting for onADDismissed.
         */
        override fun onADTick(l: Long) {
            if (isPause){
                return
            }
            if (l<400&&!hasCallbackClosed){
                hasCallbackClosed=true
                onAdClose()
            }
        }

        override fun onADExposure() {
            onAdShowExposure()
        }

        /**
         * A dismiss that arrives while paused is dropped entirely; it is not replayed on resume.
         */
        override fun onADDismissed() {
            if (isPause||hasCallbackClosed){
                return
            }
            hasCallbackClosed=true
            onAdClose()
            AdLogger.log("####开屏关闭事件 优量汇 onADDismissed onAdClose")
        }

        /**
         * Before onADLoaded completes, the error code is passed as a string to onLoadError.
         * Afterwards the same event closes the ad once, unless it is paused or already closed.
         */
        override fun onNoAD(adError: AdError) {
            //输出渠道错误
            if (!haveSuccess) {
                this@RcYlhSplashAd.onLoadError((adError.errorCode).toString() + "", adError.errorMsg)
            } else {
                if (isPause||hasCallbackClosed){
                    return
                }
                hasCallbackClosed=true
                //关闭广告
                onAdClose()
            }
        }

        /**
         * Failures while reading eCPM or SDK fields are ignored, so load success is still
         * reported. context!! throws if there is no app context.
         */
        override fun onADLoaded(p0: Long) {
            try {
                if (adInfoModel != null &&  adInfoModel?.extraData != null) {
                    if (adInfoModel?.extraData is SplashAD) {
                        (adInfoModel?.extraData as SplashAD).let {
                            this@RcYlhSplashAd.addYlhECpmInAdInfo(it.ecpmLevel,it.ecpm)
                            RcYlhUtils.readSplashADField(adInfoModel,it)
                        }
                    }
                }
            } catch (ignored: Exception) {

            }
            // 获取上下文环境
            val context = AppInfo.getAppContext()
            adInfoModel?.parentContainer=FrameLayout(context!!)
            // haveSuccess is set only after onLoadSuccess returns, so an exception there leaves
            // later onNoAD calls treated as load errors.
            this@RcYlhSplashAd.onLoadSuccess() // 不可以在ylh的 onADLoaded中 执行展示广告
            haveSuccess=true
        }

        /**
         * Each handler acts only for the app's launch activity or the activity that holds
         * parentContainer; events from other activities are ignored.
         */
        private val onLifeCycleCallback: LifecycleDispatcher.LifeCycleCallback = object : LifecycleDispatcher.LifeCycleCallback {
            override fun onPause(activity: Activity) {
                try {
                    if (adInfoModel != null) {
                        val adActivity = AdViewBinder.findActivity(adInfoModel?.parentContainer)
                        val context = ApplicationHolder.getCurrentApplication()
                        val launchActivity = context!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                        val currentActivity = activity.componentName.toString()
                        assert(launchActivity != null)
                        // Only the app's launch activity, or the activity holding parentContainer,
                        // affects pause state. Any null above throws, is logged, and leaves
                        // isPause unchanged.
                        if (TextUtils.equals(launchActivity.toString(), currentActivity) || adActivity === activity) {
                            isPause = true
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

            // Clears isPause under the same activity match as onPause, which lets tick and dismiss
            // events close the ad again.
            override fun onResume(activity: Activity) {
                try {
                    if (adInfoModel != null) {
                        val adActivity = AdViewBinder.findActivity(adInfoModel?.parentContainer)
                        val context = ApplicationHolder.getCurrentApplication()
                        val launchActivity = context!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                        val currentActivity = activity.componentName.toString()
                        assert(launchActivity != null)
                        if (TextUtils.equals(launchActivity.toString(), currentActivity) || adActivity === activity) {
                            if (isPause) {
                                isPause = false
                            }
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

            // Unregisters this callback when a matching activity is destroyed, ending the
            // registration made in onADPresent.
            override fun onDestroy(activity: Activity) {
                try {
                    if (adInfoModel != null) {
                        val adActivity = AdViewBinder.findActivity(adInfoModel?.parentContainer)
                        val context = ApplicationHolder.getCurrentApplication()
                        val launchActivity = context!!.packageManager.getLaunchIntentForPackage(activity!!.packageName)!!.component
                        val currentActivity = activity.componentName.toString()
                        assert(launchActivity != null)
                        if (TextUtils.equals(launchActivity.toString(), currentActivity) || adActivity === activity) {
                            //取消
                            LifecycleDispatcher.instance.unregisterCallback(this)
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }

    }
}
