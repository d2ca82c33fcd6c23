/*
 * Loads and shows a Kuaishou full-screen video ad on top of RcKsBaseAd. requestAd waits for SDK
 * init through rq, then requestFullScreenAd loads, checks that the first ad is enabled, keeps it
 * in adInfoModel.extraData and reports onLoadSuccess or onLoadError. showAd sets the ad's own eCPM
 * as the bid and maps SDK playback events onto the base callbacks. It then opens the ad over the
 * top activity with the orientation from AdOrientation. bindingFailAd reports a lost auction with
 * the winner's price.
 */
package com.rich.advert.kuaishou.ads

import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdLogger
import unnamed.AdOrientation
import unnamed.AdRenderUtils
import unnamed.ErrorCode

class RcKsFullScreenAd : RcKsBaseAd() {

    override fun requestAd() {
        super.requestAd()
        rq(object : RqCallback {
            override fun callback() {
                requestFullScreenAd()
            }
        })
    }

    /**
     * Acts only when extraData holds a KsFullScreenVideoAd stored by a successful load.
     */
    override fun showAd() {
        super.showAd()
        if (adInfoModel != null && adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is KsFullScreenVideoAd) {
                val ksFullScreenVideoAd = adInfoModel?.extraData as KsFullScreenVideoAd
                val eCpm = ksFullScreenVideoAd.ecpm
                // A positive eCPM such as 850 is returned as bidEcpm 850, while zero or less is
                // only logged and leaves bidEcpm unset.
                if (eCpm > 0) {
                    ksFullScreenVideoAd.bidEcpm = eCpm
                    AdLogger.log("二次回传快手eCpm：$eCpm")
                } else {
                    AdLogger.log("快手返回ecpm值<=0")
                }
                // Play start counts as exposure, play end as video completion and page dismissal
                // as close; play errors and skips are ignored.
                ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(object : KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdClicked() {
                        onAdClick()
                    }

                    override fun onPageDismiss() {
                        onAdClose()
                    }

                    override fun onVideoPlayError(what: Int, extra: Int) {

                    }

                    override fun onVideoPlayEnd() {
                        onAdVideoComplete()
                    }

                    override fun onVideoPlayStart() {
                        onAdShowExposure()
                    }

                    override fun onSkippedVideo() {

                    }


                })
                val isLandscape: Boolean = AdOrientation.isLandscape()
                val ksVideoPlayConfig = KsVideoPlayConfig.Builder()
                    .showLandscape(isLandscape)
                    .build()
                // The ad is shown only over a top activity that exists and is not finishing;
                // otherwise nothing is shown and no event fires. onAdShowByAppExposure is reported
                // just before the SDK show call, separately from the exposure that
                // onVideoPlayStart reports.
                val activity = AdRenderUtils.getTopActivity()
                if (activity != null && !activity.isFinishing) {
                    onAdShowByAppExposure()
                    ksFullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig)
                }
            }
        }
    }


    /**
     * 快手失败回调
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        // Skips the report unless a full-screen ad was loaded; price is sent as winEcpm and
        // errorCode only goes to the log.
        if (adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is KsFullScreenVideoAd) {
                AdLogger.log("bindingFailAd>>> errorCode:" + errorCode + "\n                     "
                        + "广告位: " + adInfoModel?.placementId + "\n                     "
                        + "联盟: " + adInfoModel?.adUnion

                        + "\n                     price: " + price + "\n                     "
                        + "广告Id： " + adInfoModel?.adData?.adId
                );
                val ksFullScreenVideoAd = adInfoModel?.extraData as KsFullScreenVideoAd
                val info = AdExposureFailedReason()
                info.winEcpm = price //竞胜方ecpm
                ksFullScreenVideoAd?.reportAdExposureFailed(2, info) //竞价失败
            }
        }
    }

    /**
     * 请求快手全屏视频广告
     */
    private fun requestFullScreenAd() {
        try {
            //封装广告位信息
            val adId = adInfoModel?.adData?.adId
            // An adId that is null, empty or not numeric leaves the placement ID at 0, and the
            // parse error is dropped without logging: "98765" gives 98765, while "x1" gives 0.
            var adIdLong: Long = 0
            try {
                if (!TextUtils.isEmpty(adId)) {
                    adIdLong = adId!!.toLong()
                }
            } catch (e: Exception) {
            }
            val scene: KsScene = KsScene.Builder(adIdLong).build()
            val manager = KsAdSDK.getLoadManager()
            // Without a load manager no listener is registered and the request ends with no
            // callback.
            if (manager != null) {
                //开始加载
                manager!!.loadFullScreenVideoAd(scene, object : KsLoadManager.FullScreenVideoAdListener {
                    override fun onError(code: Int, msg: String) {
                        onLoadError("" + code.toString(), msg)
                    }

                    // Left empty; only onFullScreenVideoAdLoad decides between success and error.
                    override fun onFullScreenVideoResult(adList: List<KsFullScreenVideoAd>?) {

                    }

                    override fun onFullScreenVideoAdLoad(adList: List<KsFullScreenVideoAd>?) {
                        if (adList != null && adList.size > 0) {
                            val ksFullScreenVideoAd = adList[0]
                            // An ad that the SDK marks as not enabled is rejected with
                            // AD_KS_ENABLE_STATUS instead of being stored.
                            val enable: Boolean = ksFullScreenVideoAd.isAdEnable
                            if (enable) {
                                val eCpm = ksFullScreenVideoAd.ecpm
                                addKsECpmInAdInfo(eCpm)
                                adInfoModel?.extraData = ksFullScreenVideoAd
                                RcKsUtils.readNativeTemplateAdField(adInfoModel, ksFullScreenVideoAd)
                                onLoadSuccess()
                            } else {
                                val errorCode = ErrorCode.AD_KS_ENABLE_STATUS
                                onLoadError(errorCode.code, errorCode.message)
                            }
                        } else {
                            // A null or empty list reports AD_LOAD_EMPTY.
                            val errorCode = ErrorCode.AD_LOAD_EMPTY
                            onLoadError(errorCode.code, errorCode.message)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the scene or starting the load are reported as
            // AD_LOAD_EMPTY.
            val errorCode = ErrorCode.AD_LOAD_EMPTY
            onLoadError(errorCode.code, errorCode.message)
        }
    }


}
