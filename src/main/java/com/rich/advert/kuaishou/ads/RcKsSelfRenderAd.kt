/*
 * Loads one Kuaishou native ad through KsAdSDK, copies its creatives and app details into
 * adInfoModel, and later renders it on the top activity through AdRenderUtils. requestAd defers to
 * the base class's rq callback, which runs requestSelfAd. On success the KsNativeAd is kept in
 * adInfoModel.extraData, and bindAdToView and bindingFailAd read it back from there. showAd
 * installs an AdListenerAdapter as adInfoModel.adOptions, and the interaction listener registered
 * in bindAdToView forwards clicks and exposures to it. The mute state in ksAdVideoPlayConfig and
 * videoMute is only set up for video material and only applies to video ads.
 */
package com.rich.advert.kuaishou.ads

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.admixed.R
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import java.util.ArrayList
import unnamed.AdInfoModel
import unnamed.AdListenerAdapter
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.AdType
import unnamed.AdViewBuilder
import unnamed.AppInfo
import unnamed.ApplicationHolder
import unnamed.AdLogger

/**
 * 快手自渲染广告
 */
class RcKsSelfRenderAd : RcKsBaseAd() {
    /**
     * Built only for material type 1 (video), so it stays null for image ads.
     */
    var ksAdVideoPlayConfig: KsAdVideoPlayConfig? = null
    /**
     * Set to true together with the video config, which disables sound, so the two agree until
     * setVideoSoundMute changes them.
     */
    var videoMute = false
    override fun requestAd() {
        super.requestAd()
        AdLogger.error("RcKsSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} 请求了")
        // The load does not start here; requestSelfAd runs only once the base class invokes this
        // callback.
        rq(object : RcKsBaseAd.RqCallback{
            override fun callback() {
                requestSelfAd()
            }
        })
    }

    private fun requestSelfAd() {
        try {
            adInfoModel?.setAdListener(this)
            val adId = adInfoModel?.adData?.adId
            // Falls back to 0 when adId is empty or not numeric; for example "abc" throws
            // NumberFormatException, which is caught, and the scene is built with 0.
            var adIdL = 0L
            try {
                if (!TextUtils.isEmpty(adId)) {
                    adIdL = adId!!.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Asks the SDK for exactly one ad.
            val scene = KsScene.Builder(adIdL)
                .adNum(1)
                .build()
            val loadManager = KsAdSDK.getLoadManager()
            loadManager?.loadNativeAd(scene, object : KsLoadManager.NativeAdListener{
                override fun onError(code: Int, msg: String) {
                    AdLogger.error("RcKsSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} 错误了")
                    // The SDK's integer code is turned into a string to match onLoadError's code
                    // parameter.
                    onLoadError("" + code.toString(), msg)
                }

                override fun onNativeAdLoad(list: List<KsNativeAd>?) {
                    AdLogger.error("RcKsSelfRenderAd", "requestAd: ${adInfoModel.adPositionId} 成功了")
                    // Only the first ad is used; a null or empty list, or a null first entry, is
                    // reported as AD_LOAD_EMPTY.
                    if (list != null && !list.isEmpty() && list[0] != null) {
                        val ksNativeAd = list[0]
                        // Kept on the model so later binding and failure reporting can recover the
                        // SDK object.
                        adInfoModel?.extraData = ksNativeAd
                        val ksECPM = ksNativeAd.ecpm
                        AdLogger.log("请求得到快手adId : $adId  ecpm：$ksECPM")
                        // The ecpm and materials are written before onLoadSuccess, so the model is
                        // complete when success is reported.
                        addKsECpmInAdInfo(ksECPM)
                        setMaterielToAdInfoModel(ksNativeAd)
                        onLoadSuccess()
                        return
                    }
                    val resultCode = ErrorCode.AD_LOAD_EMPTY
                    onLoadError(resultCode.code, resultCode.message)
                }
            })
        } catch (throwable: Exception) {
            // Any exception while building the scene or starting the load is also reported as
            // AD_LOAD_EMPTY.
            val resultCode = ErrorCode.AD_LOAD_EMPTY
            onLoadError(resultCode.code, resultCode.message)
        }
    }

    private fun setMaterielToAdInfoModel(ksNativeAd: KsNativeAd) {
        val context = ApplicationHolder.getCurrentApplication()
        val images = ArrayList<String?>()
        val imageList = ksNativeAd.imageList
        if (null != imageList && imageList.isNotEmpty()) {
            // Only index 0 writes priority (the image width) and imageHeight; if the first entry
            // is null, neither is set.
            for (i in 0 until imageList.size) {//必须是顺序
                val image = imageList[i]
                if (null == image) {
                    continue
                }
                if (i == 0) adInfoModel?.priority = image.width
                if (i == 0) adInfoModel?.imageHeight = image.height
            }
            // Null entries are skipped, so images[0] is the first non-null image, which may not be
            // the one whose size was read above.
            for (image in imageList) {
                if (null == image) {
                    continue
                }
                images.add(image.imageUrl)
            }
        }

        // The first image URL becomes landingUrl; for video material it is replaced by the cover
        // image URL below.
        if (images.size > 0) adInfoModel?.landingUrl = images[0]
        // Stays SMALL_IMG_TYPE for any material type other than 1, 2 or 3.
        var adShowConfig = AdType.SMALL_IMG_TYPE

        // 素材类型: 1 视频, 2 单图, 3 组图
        when (ksNativeAd.materialType) {
            1 -> {
                adShowConfig = AdType.VIDEO_TYPE
                // The video autoplays on mobile data with sound off, matching videoMute = true.
                ksAdVideoPlayConfig = KsAdVideoPlayConfig.Builder()
                    .dataFlowAutoStart(true)
                    .videoSoundEnable(false)
                    .build()
                videoMute = true
                adInfoModel?.closeView = ksNativeAd.getVideoView(context, ksAdVideoPlayConfig)
                if (ksNativeAd.videoCoverImage != null) adInfoModel?.landingUrl = ksNativeAd.videoCoverImage!!.imageUrl
            }
            2 -> adShowConfig = AdType.BIG_IMG_TYPE
            3 -> adShowConfig = AdType.THREE_IMG_TYPE
        }

        adInfoModel?.adShowConfig = adShowConfig

        // 填充 imageUrls 字段 (注意,图片个数至少3个,其他图片可以相同)
        val imageUrlsSize  = images.size
        // Padding cases: [a] becomes [a,a,a]; [a,b] becomes [a,b,b]; three or more are unchanged.
        // With no images, a non-empty landingUrl is used three times; otherwise the list stays
        // empty.
        if (imageUrlsSize >  0) {
            if (images.size == 1) {
                val first = images[0]
                images.add(first)
                images.add(first)
            }
            if (images.size == 2) {
                images.add(images[1]);
            }
        } else  {
            if (!TextUtils.isEmpty(adInfoModel?.landingUrl)) {
                val img = adInfoModel?.landingUrl
                images.add(img)
                images.add(img)
                images.add(img)
            }
        }
        adInfoModel?.imageUrls = images
        // Nulls are filtered only for fillUnionCode; imageUrls itself can still hold null URLs.
        AppInfo.fillUnionCode(adInfoModel, images.filterNotNull())

        // A non-empty appName goes into both adSourceType and deeplinkUrl; when appName is empty,
        // deeplinkUrl takes adSource and adSourceType is left untouched.
        if (!TextUtils.isEmpty(ksNativeAd.appName)) adInfoModel?.adSourceType = ksNativeAd.appName
        if (!TextUtils.isEmpty(ksNativeAd.appName)) adInfoModel?.deeplinkUrl = ksNativeAd.appName
        else adInfoModel?.deeplinkUrl = ksNativeAd.adSource
        if (!TextUtils.isEmpty(ksNativeAd.adDescription)) adInfoModel?.adAppPackage = ksNativeAd.adDescription
        // Uses the app icon URL when present, otherwise the current landingUrl.
        adInfoModel?.extraInfo = if (!TextUtils.isEmpty(ksNativeAd.appIconUrl)) ksNativeAd.appIconUrl else adInfoModel?.landingUrl
        // interactionType 1 makes isShowClose true, which selects the "点击下载" label and
        // maxLoadCount 1; any other value gives "点击查看" and 5.
        adInfoModel?.isShowClose = ksNativeAd.interactionType == 1
        adInfoModel.clickUrl = if (adInfoModel != null && adInfoModel!!.isShowClose!!) "点击下载" else "点击查看"
        // context!! throws if there is no current application.
        adInfoModel?.adImage = BitmapFactory.decodeResource(context!!.resources, R.drawable.rich_kuaishu_league_logo)
        // 联盟信息
        adInfoModel?.adUnion = adInfoModel?.adData?.adUnion
        adInfoModel?.maxLoadCount = if (adInfoModel?.isShowClose!!) 1 else 5

        // Runs last, so it sees every field filled above.
        RcKsUtils.readSelfAdField(adInfoModel, ksNativeAd)
    }

    override fun showAd() {
        super.showAd()
        // Without a live top activity nothing is bound and onAdShowByAppExposure is not called.
        val topActivity = AdRenderUtils.getTopActivity() ?: return
        if (topActivity.isFinishing) return
        val simpleAdCallback = object : AdListenerAdapter() {
            override fun onClickView(viewBinder: AdViewBuilder, rootView: View, clickViewList: List<View>) {
                super.onClickView(viewBinder, rootView, clickViewList)
                // The root view must be a ViewGroup, or this cast throws.
                adInfoModel?.bindAdToContainer(rootView as ViewGroup, clickViewList, viewBinder
                )
            }
        }
        simpleAdCallback.setExtraInfo(adInfoModel, adBusinessCallback)
        // bindAdToView's interaction listener reads adOptions, so clicks and exposures reach this
        // adapter only if it was set here first.
        adInfoModel?.adOptions = simpleAdCallback
        AdRenderUtils.bindAd(topActivity, null, adInfoModel, simpleAdCallback)
        onAdShowByAppExposure()
    }

    override fun bindAdToView(adInfoModel: AdInfoModel, container: ViewGroup, clickViews: List<View>, viewBinder: AdViewBuilder
    ) {
        val ksNativeAd = adInfoModel.extraData
        // If extraData holds anything other than a KsNativeAd, no views are registered.
        if (ksNativeAd is KsNativeAd) {
            val ksECPM = ksNativeAd.ecpm
            // Only a positive ecpm is sent back through setBidEcpm; zero or negative is just
            // logged.
            if (ksECPM > 0) {
                ksNativeAd.setBidEcpm(ksECPM)
                AdLogger.log("二次回传快手eCpm：$ksECPM")
            } else {
                AdLogger.log("快手返回ecpm值<=0")
            }
            ksNativeAd.registerViewForInteraction(container, clickViews, object : KsNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View, ksNativeAd: KsNativeAd) {
                    val adOptions = adInfoModel.adOptions
                    adOptions?.onAdClick()
                }

                override fun onAdShow(ksNativeAd: KsNativeAd) {
                    val adOptions = adInfoModel.adOptions
                    adOptions?.onAdShowExposure()
                }

                override fun handleDownloadDialog(downloadListener: DialogInterface.OnClickListener): Boolean {
                    return false
                }

                override fun onDownloadTipsDialogDismiss() {
                }

                override fun onDownloadTipsDialogShow() {
                }
            })
        }
    }

    override fun setVideoSoundMute(videoMute: Boolean) {
        // Ignored for non-video ads, which also always report not muted.
        if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE){
            // Sound is enabled exactly when not muted, so the flag is inverted for the config.
            ksAdVideoPlayConfig?.setVideoSoundEnable(!videoMute)
            this.videoMute = videoMute
        }
    }

    override fun isVideoSoundMute(): Boolean {
        return if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE) return videoMute else false
    }

    override fun bindingFailAd(errorCode: Int, price: Int) {
        // Returns early unless a Kuaishou native ad was loaded into extraData.
        if (adInfoModel?.extraData == null || adInfoModel?.extraData !is KsNativeAd) return
        val adInfo = adInfoModel
        val log = StringBuilder().append("bindingFailAd>>> errorCode:$errorCode")
            .append("\n                     广告位: ${adInfo?.adPositionId}")
            .append("\n                     联盟: ${adInfo?.adUnion}")
            .append("\n                     price: $price")
            .append("\n                     广告Id： ${adInfo?.adData?.adId}")
            .toString()
        AdLogger.log(log)
        val ksNativeAd = adInfoModel?.extraData as KsNativeAd
        val failedReason = AdExposureFailedReason()
        // The winning price from the caller is attached to the failure report.
        failedReason.winEcpm = price
        ksNativeAd?.reportAdExposureFailed(2, failedReason)
    }

}
