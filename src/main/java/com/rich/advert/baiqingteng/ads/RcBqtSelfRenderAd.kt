/*
 * Loads one self-rendered feed ad from the Baidu mobile ads SDK, maps its material into the shared
 * ad info model, and later binds it to host views while forwarding exposure and click events.
 * requestAd registers this object as the model's listener, starts loadFeedAd with an AdCallback
 * and stores that callback on the model. The callback's onNativeLoad keeps the first response as
 * extraData, fills price and material fields, then reports success. showAd copies the current
 * business and view callbacks onto the stored AdCallback, and bindAdToView makes it the target of
 * SDK exposure and click events. For video material an XNativeView is built and kept in closeView,
 * and videoMute mirrors its mute state.
 */
package com.rich.advert.baiqingteng.ads

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.XNativeView
import com.rich.admixed.R
import com.rich.advert.baiqingteng.RcBqtBaseAd
import com.rich.advert.baiqingteng.utils.RcBqtUtils
import java.util.ArrayList
import unnamed.AdInfoModel
import unnamed.AdListenerAdapter
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AdType
import unnamed.AdViewBuilder
import unnamed.ApplicationHolder
import unnamed.AppInfo
import unnamed.AdEventDispatcher

class RcBqtSelfRenderAd : RcBqtBaseAd() {
    /**
     * Tracks the mute state last applied to the video view: it is set true when a video view is
     * built and changed afterwards only by setVideoSoundMute.
     */
    var videoMute = false
    override fun requestAd() {
        super.requestAd()
        AdLogger.error(TAG, "requestAd: " + adInfoModel.adPositionId + " 请求了")
        val context = AppInfo.getAppContext()
        // Without an application context nothing is requested, and neither onLoadError nor
        // onLoadSuccess is called.
        if (context != null) {
            adInfoModel?.setAdListener(this)
            val baiduNativeManager = BaiduNativeManager(context, adInfoModel?.adData?.adId)
            val requestParameters = RequestParameters.Builder().downloadAppConfirmPolicy(1).build()
            val adCallback = AdCallback()
            adCallback.setAdInfoModel(adInfoModel)
            baiduNativeManager.loadFeedAd(requestParameters, adCallback)
            // The callback is stored on the model so that showAd and bindAdToView can find it
            // later by checking its type.
            adInfoModel?.adCallback = adCallback
        }
    }

    /**
     * Inner so it can call the outer ad's onLoadError and onLoadSuccess. As an AdEventDispatcher
     * it also later receives the exposure and click events routed through adOptions.
     */
    inner class AdCallback : AdEventDispatcher(), BaiduNativeManager.FeedAdListener {
        override fun onVideoDownloadSuccess() {}
        override fun onVideoDownloadFailed() {}
        override fun onLpClosed() {}
        override fun onNativeFail(reason: Int, msg: String?, ad: NativeResponse?) {
            AdLogger.error(TAG, "requestAd: " + adInfoModel.adPositionId + " 错误了")
            // Both failure paths turn the SDK's integer reason into a string code for onLoadError.
            this@RcBqtSelfRenderAd.onLoadError(reason.toString(), msg)
        }

        override fun onNoAd(reason: Int, msg: String?, ad: NativeResponse?) {
            this@RcBqtSelfRenderAd.onLoadError(reason.toString(), msg)
        }

        override fun onNativeLoad(list: List<NativeResponse>) {
            AdLogger.error(TAG, "requestAd: " + adInfoModel.adPositionId + " 成功了")
            // Only the first response is used. An empty list or a null first entry is reported as
            // AD_LOAD_EMPTY.
            if (list.size == 0 || list[0] == null) {
                val resultCode = ErrorCode.AD_LOAD_EMPTY
                this@RcBqtSelfRenderAd.onLoadError(resultCode.code, resultCode.message)
                return
            }
            val nativeResponse = list[0]
            // Storing the NativeResponse in extraData is what the binding hooks and bindAdToView
            // test for before doing anything.
            adInfoModel?.extraData = nativeResponse
            val eCpmLevel = nativeResponse.getECPMLevel()
            // Price, material and SDK fields are written before onLoadSuccess, so the model is
            // filled by the time success is reported.
            this@RcBqtSelfRenderAd.addBqtECpmInAdInfo(eCpmLevel)
            this@RcBqtSelfRenderAd.setMaterielToAdInfoModel(nativeResponse)
            RcBqtUtils.readNativeResponseAdField(adInfoModel, nativeResponse)
            this@RcBqtSelfRenderAd.onLoadSuccess()
        }
    }

    /**
     * Both bidding outcome hooks only write a log line, and only once extraData holds a
     * NativeResponse.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is NativeResponse) {
                AdLogger.log("bindingFailAd>>> errorCode:$errorCode\n 广告位: ${adInfoModel?.adPositionId}\n 联盟: ${adInfoModel?.adUnion}\n price: $price\n 广告Id： ${adInfoModel?.adData?.adId}")
            }
        }
    }

    override fun bindingSuccessAd() {
        if (adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is NativeResponse) {
                AdLogger.log("bindingSuccessAd>>> ecpm:${adInfoModel?.ecpmValue}\n 广告位: ${adInfoModel?.adPositionId}\n 联盟: ${adInfoModel?.adUnion}\n 广告Id： ${adInfoModel?.adData?.adId}")
            }
        }
    }

    /**
     * Several model fields carry values unrelated to their names here. priority holds the picture
     * width, deeplinkUrl the brand name, clickUrl the button text, and isShowClose whether an app
     * download is needed.
     */
    private fun setMaterielToAdInfoModel(nativeResponse: NativeResponse) {
        val appContext = ApplicationHolder.getApplication()
        val isVideo = if (nativeResponse.materialType == NativeResponse.MaterialType.VIDEO) 1 else 0
        val imgList: MutableList<String> = ArrayList()
        val multiPicUrls = nativeResponse.multiPicUrls
        // Null URLs are skipped, so only non-null pictures count toward the three-image layout.
        if (multiPicUrls != null && multiPicUrls.isNotEmpty()) {
            for (mulUrl in multiPicUrls) {
                if (mulUrl == null) {
                    continue
                }
                imgList.add(mulUrl)
            }
        }
        val imgUrl = nativeResponse.imageUrl
        // landingUrl first gets the main image URL and extraInfo the icon URL; both may be
        // replaced further down.
        adInfoModel?.landingUrl = imgUrl
        val iconUrl = nativeResponse.iconUrl
        adInfoModel?.extraInfo = iconUrl
        val adType: AdType
        // Video takes precedence over picture count. Exactly three non-null pictures give
        // THREE_IMG_TYPE; any other count gives BIG_IMG_TYPE.
        if (isVideo != 0) {
            adType = AdType.VIDEO_TYPE
            val videoView = XNativeView(appContext)
            videoView.setShowProgress(true)
            videoView.setProgressBarColor(Color.GRAY)
            videoView.setProgressBackgroundColor(Color.BLACK)
            videoView.setProgressHeightInDp(1)
            // The video always starts muted, and videoMute is set to match.
            videoView.setVideoMute(true)
            videoMute = true
            videoView.setNativeItem(nativeResponse)
            // Render the video once the view is attached to a window
            videoView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    videoView.render()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
            // closeView holds the video view so bindAdToView can render it again and the mute
            // methods can reach it.
            adInfoModel?.closeView = videoView
        } else if (imgList.size == 3) {
            adType = AdType.THREE_IMG_TYPE
        } else {
            adType = AdType.BIG_IMG_TYPE
        }
        // Pad the image list to three entries
        if (imgList.size > 0) {
            // For example, [a] becomes [a, a, a] and [a, b] becomes [a, b, b]. Lists with three or
            // more entries are left unchanged.
            if (imgList.size == 1) {
                val url = imgList[0]
                imgList.add(url)
                imgList.add(url)
            } else if (imgList.size == 2) {
                val url = imgList[1]
                imgList.add(url)
            }
        } else {
            // With no pictures, the main image URL is repeated three times, or the icon URL when
            // the main image is empty.
            val url = if (TextUtils.isEmpty(imgUrl)) iconUrl else imgUrl
            imgList.add(url)
            imgList.add(url)
            imgList.add(url)
        }
        // When the main image is empty, landingUrl falls back to the first list entry, which is
        // the icon URL if there were no pictures.
        if (TextUtils.isEmpty(imgUrl)) {
            this.adInfoModel?.landingUrl = imgList[0]
        }
        // The main picture's width goes into priority and its height into imageHeight.
        adInfoModel?.priority = nativeResponse.mainPicWidth
        adInfoModel?.imageHeight = nativeResponse.mainPicHeight
        adInfoModel?.adShowConfig = adType
        adInfoModel?.imageUrls = imgList
        AppInfo.fillUnionCode(adInfoModel, imgList)
        val title = if (TextUtils.isEmpty(nativeResponse.title)) "" else nativeResponse.title
        val desc = if (TextUtils.isEmpty(nativeResponse.desc)) "" else nativeResponse.desc
        // The shorter text becomes the install tip, the longer one the app name
        val installTipStr = if (desc.length >= title.length) title else desc
        val appName = if (desc.length >= title.length) desc else title
        if (!TextUtils.isEmpty(installTipStr)) {
            adInfoModel?.adSourceType = installTipStr
        }
        if (!TextUtils.isEmpty(appName)) {
            adInfoModel?.adAppPackage = appName
        }
        adInfoModel?.deeplinkUrl = nativeResponse.brandName
        // extraInfo ends up as the icon URL, or as landingUrl when the icon URL is empty.
        adInfoModel?.extraInfo = if (TextUtils.isEmpty(nativeResponse.iconUrl)) adInfoModel?.landingUrl else nativeResponse.iconUrl
        val isNeedAppTIp = nativeResponse.isNeedDownloadApp
        // The download flag sets the button text and maxLoadCount: download ads get "点击下载" and 1,
        // all others "点击查看" and 5.
        adInfoModel?.isShowClose = isNeedAppTIp
        adInfoModel?.clickUrl = if (adInfoModel?.isShowClose == true) "点击下载" else "点击查看"
        // The !! throws if ApplicationHolder has no application at this point.
        adInfoModel?.adImage = BitmapFactory.decodeResource(appContext!!.resources, R.drawable.rich_baidu_league_logo)
        adInfoModel?.adUnion = adInfoModel?.adData?.adUnion
        adInfoModel?.maxLoadCount = if (adInfoModel?.isShowClose!!) 1 else 5
    }

    /**
     * Registers the parent and the clickable views with the SDK, passing an empty list as the
     * third view list. Storing the AdCallback in adOptions sends SDK exposure and click events to
     * it.
     */
    override fun bindAdToView(adInfoModel: AdInfoModel?, fromParent: ViewGroup?, bindViewList: List<View>?, adViewBuilder: AdViewBuilder?) {
        if (adInfoModel?.extraData != null && adInfoModel.extraData is NativeResponse) {
            if (adInfoModel.adCallback is AdCallback) {
                adInfoModel.adOptions = adInfoModel.adCallback as AdCallback?
            }
            (adInfoModel.extraData as NativeResponse).registerViewForInteraction(fromParent, bindViewList, ArrayList<View>(), object : NativeResponse.AdInteractionListener {
                override fun onADExposed() {
                    if (adInfoModel.adOptions != null) {
                        adInfoModel.adOptions.onAdShowExposure()
                    }
                }

                override fun onADExposureFailed(reason: Int) {
                    AdLogger.log("Baiqingteng onADExposureFailed$reason")
                }

                override fun onAdClick() {
                    if (adInfoModel.adOptions != null) {
                        adInfoModel.adOptions.onAdClick()
                    }
                }

                override fun onADStatusChanged() {}
                override fun onAdUnionClick() {}
            })
            // A video view kept in closeView is rendered again after registration, in addition to
            // the render done on window attach.
            if (adInfoModel.closeView != null && adInfoModel.closeView is XNativeView) {
                val view = adInfoModel.closeView as XNativeView
                view.render()
            }
        }
    }

    /**
     * Non-video ads always report unmuted.
     */
    override fun isVideoSoundMute(): Boolean {
        return if (adInfoModel.adShowConfig === AdType.VIDEO_TYPE) videoMute else false
    }

    /**
     * Changes the mute state only for video ads whose closeView is an XNativeView. In every other
     * case the call does nothing.
     */
    override fun setVideoSoundMute(mute: Boolean) {
        if (adInfoModel.adShowConfig === AdType.VIDEO_TYPE) {
            if (adInfoModel != null && adInfoModel.closeView != null && adInfoModel.closeView is XNativeView) {
                val view = adInfoModel.closeView as XNativeView
                view.setVideoMute(mute)
                videoMute = mute
            }
        }
    }

    override fun showAd() {
        super.showAd()
        val activity = AdRenderUtils.getTopActivity()
        // With no top activity, or one that is finishing, nothing is bound and no exposure is
        // reported.
        if (activity != null && !activity.isFinishing) {
            val adListener: AdListenerAdapter = object : AdListenerAdapter() {
                // A click on the rendered view passes that view and its clickable children to the
                // model's bindAdToContainer.
                override fun onClickView(adViewBuilder: AdViewBuilder?, view: View?, bindViewList: List<View>?) {
                    super.onClickView(adViewBuilder, view, bindViewList)
                    if (adInfoModel != null) {
                        adInfoModel.bindAdToContainer(view as ViewGroup?, bindViewList, adViewBuilder)
                    }
                }
            }
            val adCallback: Any? = adInfoModel?.adCallback
            // The callbacks are copied before bindAd, so events forwarded through the AdCallback
            // reach this show's business and view callbacks.
            if (adCallback is AdCallback) {
                val baseAdCallback: AdEventDispatcher = adCallback
                baseAdCallback.adBusinessCallback = adBusinessCallback
                baseAdCallback.viewCallback = viewCallback
            }
            adListener.setExtraInfo(adInfoModel, adBusinessCallback)
            AdRenderUtils.bindAd(activity, null, adInfoModel, adListener)
            // The app-side exposure is reported right after bindAd is requested, independent of
            // the SDK's own onADExposed.
            onAdShowByAppExposure()
        }
    }

    companion object {
        private const val TAG = "RcBqtSelfRenderAd"
    }
}
