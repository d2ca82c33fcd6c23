/*
 * Loads one native unified ad from the platform SDK, copies its material into the shared
 * adInfoModel, and later binds it to a NativeAdContainer for self-rendered display. requestAd
 * starts the load; on success the SDK data is kept in adInfoModel.extraData, the price and
 * material are filled in, and onLoadSuccess notifies listeners. showAd installs an
 * AdListenerAdapter as adOptions and passes a fresh container to AdRenderUtils. bindAdToView
 * registers the SDK event listeners, binds the clickable views and the MediaView, and for
 * isWzl7Model ads polls the download state on the main-thread handler into statusLive, pausing
 * while detachedLive reports true. onDestroy removes that observer and any pending polls before
 * destroying the SDK data.
 */
package com.rich.advert.youlianghui.ads

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.rich.adcore.widget.RcDownLoadProgressView
import com.rich.admixed.R
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils
import java.io.Serializable
import unnamed.AdInfoModel
import unnamed.AdLogger
import unnamed.AdListenerAdapter
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AdTaskDescFiller
import unnamed.AdType
import unnamed.AdViewBuilder
import unnamed.ApplicationHolder
import unnamed.AppInfo
import unnamed.ReflectionHelper

class RcYlhSelfRenderAd : RcYlhBaseAd(), Serializable {
    /**
     * Set from adInfoModel.extraData in bindAdToView; the click listener, the status polling and
     * setVideoSoundMute all read this field rather than extraData.
     */
    var nativeUnifiedADData: NativeUnifiedADData? = null
    /**
     * Starts false, becomes true when bindAdToView applies the muted autoplay option, and is
     * changed only by setVideoSoundMute for video ads.
     */
    var videoMute = false
    /**
     * Main-looper handler shared by every poll; removeCallbacksAndMessages(null) clears all of its
     * pending work at once, which both the detach observer and onDestroy depend on.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the single observer registered on detachedLive, so a repeated click or onDestroy can
     * unregister it before a new one is added.
     */
    private var detachedObserver: Observer<Boolean>? = null

    /**
     * Called after each exposure and click; does nothing when data is null, when any looked-up
     * object is missing, or when there is no top activity, and any reflection failure is swallowed
     * so the ad callbacks continue normally.
     */
    private fun invokeNativeUnifiedADDataContext(data: NativeUnifiedADData?) {
        if (data == null) {
            return
        }
        
        try {
            // Replace the context held inside the SDK's ad data object with the current top activity
            val nativeADDataRefObject = ReflectionHelper.getFieldValue("a", data)
            nativeADDataRefObject?.let {
                val mAPPObject = ReflectionHelper.getFieldValue("ab", it)
                val context = AdRenderUtils.getTopActivity()

                val superclass = mAPPObject?.javaClass?.superclass
                if (context != null) {
                    superclass?.let {
                        val contextField = it.getDeclaredField("a")
                        contextField.isAccessible = true
                        contextField.set(mAPPObject, context)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Maps the loaded SDK data onto adInfoModel: picks the display type from adPatternType and
     * picture size, normalises the image list to three entries, and copies the app compliance
     * info, text and icon.
     */
    private fun setMaterielToAdInfoModel(it: NativeUnifiedADData) {
        val context = ApplicationHolder.getApplication()
        val type = it.adPatternType
        val imageUrls = mutableListOf<String?>()
        // Default for any pattern type not handled below, including unknown values.
        var adType = AdType.BIG_IMG_TYPE
        
        if (it.imgList != null && it.imgList.size > 0) {
            imageUrls.addAll(it.imgList)
        }
        
        // Worked cases: pattern 2 becomes VIDEO_TYPE, 3 becomes THREE_IMG_TYPE, and 1 or 4 become
        // BIG_IMG_TYPE only at exactly 1280x720 (a 1080x1920 picture gives SMALL_IMG_TYPE).
        when (type) {
            2 -> {
                adType = AdType.VIDEO_TYPE
                
                // The MediaView is created here with the application context and kept in
                // closeView; bindAdToView later binds video into it only when closeView is
                // non-null, so only pattern 2 ads get video playback.
                val mediaView = MediaView(context)
                mediaView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                adInfoModel?.closeView = mediaView
            }
            3 -> {
                adType = AdType.THREE_IMG_TYPE
                // Pads to three entries by repeating: [u1] becomes [u1, u1, u1] and [u1, u2]
                // becomes [u1, u2, u2]; an empty list is left for the general padding further
                // down.
                if (imageUrls.size > 0) {
                    if (imageUrls.size == 1) {
                        imageUrls.add(imageUrls[0])
                        imageUrls.add(imageUrls[0])
                    }
                    
                    if (imageUrls.size == 2) {
                        imageUrls.add(imageUrls[1])
                    }
                }
            }
            1 -> {
                if (it.pictureWidth == 1280 && it.pictureHeight == 720) {
                    adType = AdType.BIG_IMG_TYPE
                } else {
                    adType = AdType.SMALL_IMG_TYPE
                }
            }
            4 -> {
                if (it.pictureWidth == 1280 && it.pictureHeight == 720) {
                    adType = AdType.BIG_IMG_TYPE
                } else {
                    adType = AdType.SMALL_IMG_TYPE
                }
            }
        }
        
        val miitInfo = it.appMiitInfo
        // Runs only when the SDK supplies compliance info; otherwise these model fields keep
        // whatever values they already had.
        miitInfo?.let {
            adInfoModel?.bidToken = miitInfo.appName
            adInfoModel?.authorName = miitInfo.authorName
            adInfoModel?.createTime = miitInfo.packageSizeBytes
            adInfoModel?.permissionsUrl = miitInfo.permissionsUrl
            adInfoModel?.slotName = miitInfo.privacyAgreement
            adInfoModel?.appName = miitInfo.versionName
            AdLogger.log("miitInfo ======" + miitInfo.appName + " PrivacyAgreement===" + miitInfo.privacyAgreement)
        }
        
        adInfoModel?.priority = it.pictureWidth
        adInfoModel?.imageHeight = it.pictureHeight
        
        try {
            val resourceId = R.drawable.rich_ylh_league_logo
            // Decodes the bundled logo resource; if decoding or the application lookup fails,
            // adImage is simply left unset.
            adInfoModel?.adImage = BitmapFactory.decodeResource(ApplicationHolder.getApplication()!!.resources, resourceId)
        } catch (e: java.lang.Exception) {
        }
        
        adInfoModel?.adShowConfig = adType
        
        adInfoModel?.landingUrl = it.imgUrl
        
        // Always provide three image urls, repeating the available ones
        try {
            // With no image list at all, imgUrl is repeated three times, and if it is empty too
            // the list stays empty; lists already padded for pattern 3 pass through unchanged.
            if (imageUrls.size == 0) {
                if (!TextUtils.isEmpty(adInfoModel?.landingUrl)) {
                    imageUrls.add(adInfoModel?.landingUrl)
                    imageUrls.add(adInfoModel?.landingUrl)
                    imageUrls.add(adInfoModel?.landingUrl)
                }
            } else {
                if (imageUrls.size == 1) {
                    imageUrls.add(imageUrls[0])
                    imageUrls.add(imageUrls[0])
                }
                
                if (imageUrls.size == 2) {
                    imageUrls.add(imageUrls[1])
                }
            }
        } catch (e: Exception) {
        }
        
        adInfoModel?.imageUrls = imageUrls
        
        AppInfo.fillUnionCode(adInfoModel, imageUrls)
        
        if (!TextUtils.isEmpty(it.title)) {
            adInfoModel?.adSourceType = it.title
        }
        
        if (!TextUtils.isEmpty(it.desc)) {
            adInfoModel?.adAppPackage = it.desc
        }
        
        // Falls back to landingUrl, which holds imgUrl, when the ad has no icon.
        adInfoModel?.extraInfo = if (it.iconUrl != null) it.iconUrl else adInfoModel?.landingUrl
        
        // isShowClose carries the app-ad flag from here on; the click handler in bindAdToView may
        // later clear it.
        adInfoModel?.isShowClose = it.isAppAd

        // Picks one of two fixed labels depending on whether the ad is an app ad.
        adInfoModel.clickUrl = if (adInfoModel?.isShowClose == true) "\u70b9\u51fb\u4e0b\u8f7d" else "\u70b9\u51fb\u67e5\u770b"
        adInfoModel?.adUnion = adInfoModel?.adData?.adUnion

        // Non-app ads get 5 and app ads get 1; a null isShowClose also gives 1 because only an
        // explicit false matches.
        adInfoModel?.maxLoadCount = if (adInfoModel?.isShowClose == false) 5 else 1
        
        RcYlhUtils.readNativeUnifiedFeedField(adInfoModel, it)
    }

    /**
     * Does nothing unless extraData holds NativeUnifiedADData, and any exception while binding is
     * caught and printed, so a failed bind leaves the view without listeners rather than crashing.
     */
    override fun bindAdToView(
        adInfoModel: AdInfoModel,
        viewGroup: ViewGroup,
        list: List<View?>,
        viewBinder: AdViewBuilder
    ) {
        try {
            if (adInfoModel.extraData != null && adInfoModel.extraData is NativeUnifiedADData) {
                nativeUnifiedADData = adInfoModel.extraData as NativeUnifiedADData

                nativeUnifiedADData?.let { data ->
                    if (data.isAppAd == true) {
                        // App ads get their download button state set immediately;
                        // onADStatusChanged below keeps it current afterwards.
                        RcYlhUtils.updateAdDownLoadAction(viewGroup, nativeUnifiedADData, adInfoModel)
                    }
                }
                
                nativeUnifiedADData?.setNativeAdEventListener(object : NativeADEventListener {
                    override fun onADExposed() {
                        adInfoModel.adOptions?.onAdShowExposure()

                        invokeNativeUnifiedADDataContext(nativeUnifiedADData)
                    }
                    
                    override fun onADClicked() {
                        adInfoModel.adOptions?.onAdClick()

                        invokeNativeUnifiedADDataContext(nativeUnifiedADData)
                        
                        // Trace: appStatus 1 or 2 clears isShowClose and publishes STATE_NOT_APP;
                        // any other status, or null data (null != 2), leaves isShowClose as
                        // loaded, so app ads start polling.
                        if (adInfoModel.isWzl7Model) {
                            if (nativeUnifiedADData == null || nativeUnifiedADData?.appStatus != 1) {
                                if (nativeUnifiedADData?.appStatus != 2) {

                                } else {
                                    adInfoModel.isShowClose = false
                                }
                            } else {
                                adInfoModel.isShowClose = false
                            }
                            if (!adInfoModel.isShowClose) {
                                adInfoModel.statusLive.value = AdInfoModel.STATE_NOT_APP
                            } else {

                                var downloadState = ""
                                // Polls the app download status every second until it is installed
                                val runnable = object : Runnable {
                                    override fun run() {
                                        val state = nativeUnifiedADData?.appStatus
                                        // Status 0 publishes IDLE only when it changes; 4, 16, 32
                                        // and 64 map to START_DOWNLOADING, 8 to DOWNLOAD_END, and
                                        // 1 or 2 to INSTALLED, which ends polling. Any other value
                                        // publishes nothing and keeps polling.
                                        when (state) {
                                            0 -> {
                                                if (downloadState != AdInfoModel.STATE_IDLE) {
                                                    downloadState = AdInfoModel.STATE_IDLE
                                                    adInfoModel.statusLive.value = downloadState
                                                }
                                            }
                                            4, 16, 32, 64 -> {
                                                downloadState = AdInfoModel.STATE_START_DOWNLOADING
                                                adInfoModel.statusLive.value = downloadState
                                            }
                                            8 -> {
                                                downloadState = AdInfoModel.STATE_DOWNLOAD_END
                                                adInfoModel.statusLive.value = downloadState
                                            }
                                            1, 2 -> {
                                                downloadState = AdInfoModel.STATE_INSTALLED
                                                adInfoModel.statusLive.value = downloadState
                                                AdLogger.error("RcYlhSelfRenderAd", "run: \u5df2\u662f\u5b8c\u6210\u72b6\u6001\uff0c\u4e0d\u518d\u8f6e\u8be2")
                                                return
                                            }
                                        }
                                        AdLogger.error("RcYlhSelfRenderAd", "run: \u5f53\u524d\u72b6\u6001\u4e3a" + downloadState)
                                        // Reposts itself every second on the main looper, so
                                        // statusLive is always set on the main thread.
                                        handler.postDelayed(this, 1000)
                                        return
                                    }
                                }
                                
                                // Stop polling while the view is detached, resume once it is attached again
                                detachedObserver?.let { adInfoModel.detachedLive.removeObserver(it) }
                                // Clears any poll started by an earlier click so that only one
                                // runnable loop is active.
                                handler.removeCallbacksAndMessages(null)
                                val observer = Observer<Boolean> { isDetached ->
                                    AdLogger.error("RcYlhSelfRenderAd", "bindAdToView: \u6536\u5230\u4e86isDetached\u72b6\u6001\u4e3a$isDetached")
                                    if (isDetached) {
                                        handler.removeCallbacksAndMessages(null)
                                    } else {
                                        handler.post(runnable)
                                    }
                                }
                                detachedObserver = observer
                                // observeForever delivers the current detachedLive value at once
                                // if one is set, so polling starts immediately when the view is
                                // already attached; otherwise it waits for the first value.
                                adInfoModel.detachedLive.observeForever(observer)
                            }
                        }
                    }
                    
                    override fun onADError(adError: AdError) {
                    }
                    
                    // Refreshes the download action view every time the SDK reports a status
                    // change.
                    override fun onADStatusChanged() {
                        RcYlhUtils.updateAdDownLoadAction(viewGroup, nativeUnifiedADData, adInfoModel)
                    }
                })
            
                val customViews = mutableListOf<View>()
                // Binding happens only for a NativeAdContainer; for any other ViewGroup the
                // listeners are set but no views are bound.
                if (viewGroup is NativeAdContainer) {
                    try {
                        // Either view may be absent from the layout; only the ones found are
                        // passed to the SDK as the extra view list.
                        val panelV = viewGroup.findViewById<View>(R.id.uikit_tv_ad_operate_action)
                        val panelPV = viewGroup.findViewById<RcDownLoadProgressView>(R.id.uikit_tv_ad_progress_action)
                        panelV?.let {
                            customViews.add(it)
                        }
                        
                        panelPV?.let {
                            customViews.add(it)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
            
                    val params = FrameLayout.LayoutParams(0, 0)

                    val activity = AdRenderUtils.getTopActivity()
                    if (activity != null) {
                        // Binds with the top activity when one exists and otherwise with the
                        // application context.
                        nativeUnifiedADData?.bindAdToView(activity, viewGroup as NativeAdContainer, params, list, customViews)
                    } else {
                        nativeUnifiedADData?.bindAdToView(ApplicationHolder.getApplication(), viewGroup as NativeAdContainer, params, list, customViews)
                    }
                }

                val builder = VideoOption.Builder()
                val videoOption = builder.setAutoPlayPolicy(1)
                        .setAutoPlayMuted(true)
                        .setNeedCoverImage(true)
                        .setNeedProgressBar(false)
                        .setEnableDetailPage(true)
                        .setEnableUserControl(false)
                        .build()

                // Matches setAutoPlayMuted(true) above, so isVideoSoundMute reports the muted
                // state before any user change.
                videoMute = true
                if (adInfoModel.closeView != null) {
                    // All media callbacks are intentionally empty; the cast expects closeView to
                    // hold the MediaView set in setMaterielToAdInfoModel.
                    nativeUnifiedADData?.bindMediaView(adInfoModel.closeView as MediaView, videoOption, object : NativeADMediaListener {
                        override fun onVideoInit() {
                        }

                        override fun onVideoLoading() {
                        }

                        override fun onVideoReady() {
                        }

                        override fun onVideoLoaded(videoDuration: Int) {
                        }

                        override fun onVideoStart() {
                        }

                        override fun onVideoPause() {
                        }

                        override fun onVideoResume() {
                        }

                        override fun onVideoCompleted() {
                        }

                        override fun onVideoError(error: AdError?) {
                        }

                        override fun onVideoStop() {
                        }

                        override fun onVideoClicked() {
                        }
                    })
                }

                if (adInfoModel.isWzl7Model) {
                    AdLogger.error("RcYlhSelfRenderAd", "bindAdToView: \u662f\u5426\u662f\u4e0b\u8f7d\u7c7b" + adInfoModel.isShowClose)
                    // Resets the published state to IDLE on every bind, before any click has
                    // started polling.
                    adInfoModel.statusLive.value = AdInfoModel.STATE_IDLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes the SDK data only when extraData holds it; other ad types just get the base resume.
     */
    override fun onResume(adInfoModel: AdInfoModel) {
        super.onResume(adInfoModel)
        if (adInfoModel.extraData is NativeUnifiedADData) {
            (adInfoModel.extraData as NativeUnifiedADData).resume()
        }
    }

    override fun onDestroy(adInfoModel: AdInfoModel) {
        super.onDestroy(adInfoModel)
        // The observer and pending polls are removed before destroy() so that the polling runnable
        // cannot read status from destroyed SDK data.
        detachedObserver?.let { adInfoModel.detachedLive.removeObserver(it) }
        detachedObserver = null
        handler.removeCallbacksAndMessages(null)
        try {
            if (adInfoModel.extraData is NativeUnifiedADData) {
                (adInfoModel.extraData as NativeUnifiedADData).destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests a single ad for adData.adId; results arrive on the listener, and the load is
     * dropped if isTimeOut() is already true.
     */
    override fun requestAd() {
        super.requestAd()
        adInfoModel?.setAdListener(this)
        val posId = adInfoModel?.adData?.adId
        AdLogger.error("RcYlhSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} \u8bf7\u6c42\u4e86")

        val load = NativeUnifiedAD(ApplicationHolder.getApplication(), posId, object : NativeADUnifiedListener {

            override fun onADLoaded(list: List<NativeUnifiedADData?>) {
                AdLogger.error("RcYlhSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} \u6210\u529f\u4e86")
                if (isTimeOut()) {
                    // Late results are destroyed and no success or error is reported, since the
                    // caller has already treated the request as finished.
                    if (list.size > 0) {
                        for (item in list) {
                            item?.destroy()
                        }
                    }
                    return
                }

                // Only the first item is used; an empty list or a null first item is reported as
                // AD_LOAD_EMPTY.
                if (list.size == 0 || list[0] == null) {
                    onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
                    return
                }

                val data = list[0]!!

                // addYlhECpmInAdInfo runs before setMaterielToAdInfoModel, which copies
                // adData.adUnion. onLoadSuccess comes last, so listeners see a fully filled
                // model. This runs only if fillTaskDesc invokes its callback.
                fun doNext() {
                    adInfoModel?.extraData = data
                    val ecpmLevel = data.ecpmLevel
                    val ecpm = data.ecpm
                    addYlhECpmInAdInfo(ecpmLevel, ecpm)

                    setMaterielToAdInfoModel(data)
                    onLoadSuccess()
                }

                AdTaskDescFiller.fillTaskDesc(
                    adInfoModel = adInfoModel,
                    showMode = data.isAppAd,
                    keyword = data.appMiitInfo?.appName,
                    companyName = data.title
                ) {
                    doNext()
                }
            }

            override fun onNoAD(adError: AdError) {
                AdLogger.error("RcYlhSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} \u9519\u8bef\u4e86")
                // The SDK's numeric error code is passed on as a string together with its message.
                onLoadError("${adError.errorCode}", adError.errorMsg)
            }

        })

        // The argument 1 asks the SDK for a single ad.
        load.loadData(1)
    }

    /**
     * Applies only to video ads; for other types the call is ignored and videoMute is left
     * unchanged.
     */
    override fun setVideoSoundMute(isMute: Boolean) {
        if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE) {
            val mediaView = adInfoModel?.closeView
            nativeUnifiedADData?.setVideoMute(isMute)
            this.videoMute = isMute
        }
    }
    
    /**
     * Reports the win to the SDK with bidPrice as the expected cost; it does nothing if extraData
     * is not SDK data.
     */
    override fun bindingSuccessAd() {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is NativeUnifiedADData) {
            AdLogger.log("bindingSuccessAd>>> ecpm:" + adInfoModel?.bidPrice + " adInfoModel.adPositionId: " + adInfoModel?.adPositionId)
            try {
                val nativeUnifiedADData = adInfoModel?.extraData as NativeUnifiedADData
                val map = HashMap<String, Any>()
                // A null bidPrice throws here, and the exception is caught, so no win
                // notification is sent.
                map["expectCostPrice"] = adInfoModel?.bidPrice!!
                nativeUnifiedADData?.sendWinNotification(map)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reports the loss with the winning price and a reason converted by getReasonCode; unlike the
     * win path it has no try/catch, so an exception from the SDK reaches the caller.
     */
    override fun bindingFailAd(reasonCode: Int, failWinEcpm: Int) {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is NativeUnifiedADData) {
            AdLogger.log("bindingFailAd>>> errorCode:" + reasonCode + "\n \u5e7f\u544a\u4f4d: " + adInfoModel?.adPositionId + "\n \u8054\u76df: " + adInfoModel?.adUnion + "\n \u5e7f\u544aId\uff1a " + adInfoModel?.adData?.adId)
            val nativeUnifiedADData = adInfoModel?.extraData as NativeUnifiedADData
            val map = HashMap<String, Any>()
            map["winPrice"] = failWinEcpm
            map["lossReason"] = getReasonCode(reasonCode)
            map["adnId"] = 2
            nativeUnifiedADData?.sendLossNotification(map)
        }
    }
    
    /**
     * Non-video ads always report false, whatever videoMute holds.
     */
    override fun isVideoSoundMute(): Boolean {
        if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE) {
            return videoMute
        }
        return false
    }

    /**
     * Returns without showing when there is no top activity or it is finishing; otherwise the ad
     * is built into a new NativeAdContainer for that activity.
     */
    override fun showAd() {
        val activity = AdRenderUtils.getTopActivity()
        if (activity == null || activity.isFinishing) {
            return
        }
        val container = NativeAdContainer(activity)
        val adCallBack = object : AdListenerAdapter() {
            override fun onDestroy(a: Activity) {
                try {
                    // Prefers this ad's mExposureActivity, then the callback's own, then the one
                    // on adOptions; the model is destroyed only when the destroyed activity is
                    // that one, so other activities closing leave the ad alive.
                    val exposureActivity = if (this@RcYlhSelfRenderAd.mExposureActivity != null) this@RcYlhSelfRenderAd.mExposureActivity else this.mExposureActivity
                    if (a == if (exposureActivity != null) exposureActivity else adInfoModel?.adOptions?.mExposureActivity) {
                        adInfoModel?.destroy()
                    }
                } catch (e: Exception) {
                }
            }
      
            override fun onResume(a: Activity) {
                adInfoModel?.resume()
            }
      
            override fun onClickView(viewBinder: AdViewBuilder, rootView: View, list: List<View?>) {
                super.onClickView(viewBinder, rootView, list)
                
                adInfoModel?.run {
                    // rootView is cast to ViewGroup, so the rendered root must be a ViewGroup for
                    // binding to proceed.
                    bindAdToContainer(rootView as ViewGroup, list, viewBinder)
                }
            }
        }
        adCallBack.setExtraInfo(
            adInfoModel, adBusinessCallback
        )
        
        // Set before rendering, so the exposure and click listeners registered in bindAdToView
        // reach this callback through adOptions.
        adInfoModel?.adOptions = adCallBack
        
        var AA = adInfoModel
        // isWzl7Model ads use the task-view layout, which depends on the statusLive updates from
        // bindAdToView; all other ads use the plain layout.
        if (AA.isWzl7Model) {
            AdRenderUtils.bindNativeTaskView(activity, container, adInfoModel, adCallBack)
        } else {
            AdRenderUtils.bindAd(activity, container, adInfoModel, adCallBack)
        }
    
        // Exposure is reported right after the render call is made, not from the SDK's onADExposed
        // callback.
        this.onAdShowByAppExposure()
    }
}
