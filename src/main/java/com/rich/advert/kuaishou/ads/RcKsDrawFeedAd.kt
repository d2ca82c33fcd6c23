/*
 * Loads and shows a single Kuaishou Draw video ad on top of RcKsBaseAd. requestAd waits for SDK
 * init through rq, then requestDrawFeedAd asks the load manager for one ad. It keeps the ad in
 * adInfoModel.extraData and its draw view in adView, and reports onLoadSuccess or onLoadError.
 * showAd later gives the ad its own eCPM as the bid and forwards show and click events, while
 * bindingFailAd reports a lost auction with the winner's price.
 */
package com.rich.advert.kuaishou.ads

import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdLogger
import unnamed.ApplicationHolder
import unnamed.ErrorCode

class RcKsDrawFeedAd : RcKsBaseAd() {

    override fun requestAd() {
        super.requestAd()
        rq(object : RqCallback {
            override fun callback() {
                requestDrawFeedAd()
            }
        })
    }

    override fun bindingSuccessAd() {

    }

    /**
     * Acts only when extraData holds a KsDrawAd stored at load time; the view is not attached
     * here, since it was already put in adView during the load.
     */
    override fun showAd() {
        super.showAd()
        if (adInfoModel != null && adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is KsDrawAd) {
                val ksDrawAd = adInfoModel?.extraData as KsDrawAd
                val eCpm = ksDrawAd.ecpm
                // A positive eCPM is passed back as the bid, so 850 becomes bidEcpm 850; zero or
                // less leaves bidEcpm untouched and is only logged.
                if (eCpm > 0) {
                    ksDrawAd.bidEcpm = eCpm
                    AdLogger.log("二次回传快手eCpm：$eCpm")
                } else {
                    AdLogger.log("快手返回ecpm值<=0")
                }
                // Only show and click are forwarded to the base callbacks; every video play event
                // is ignored.
                ksDrawAd.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                    override fun onAdShow() {
                        onAdShowExposure()
                    }

                    override fun onAdClicked() {
                        onAdClick()
                    }

                    override fun onVideoPlayStart() {
                    }

                    override fun onVideoPlayPause() {
                    }

                    override fun onVideoPlayResume() {
                    }

                    override fun onVideoPlayEnd() {
                    }

                    override fun onVideoPlayError() {
                    }
                })
            }
        }
    }


    /**
     * 快手失败回调
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        // Does nothing unless a KsDrawAd was loaded; price becomes the winner's eCPM in the
        // failure report, while errorCode is only logged.
        if (adInfoModel?.extraData != null) {
            if (adInfoModel?.extraData is KsDrawAd) {
                AdLogger.log("bindingFailAd>>> errorCode:" + errorCode + "\n "
                        + "广告位: " + adInfoModel?.placementId + "\n "
                        + "联盟: " + adInfoModel?.adUnion

                        + "\n price: " + price + "\n "
                        + "广告Id： " + adInfoModel?.adData?.adId
                );
                val ksFullScreenVideoAd = adInfoModel?.extraData as KsDrawAd
                val info = AdExposureFailedReason()
                info.winEcpm = price //竞胜方ecpm
                ksFullScreenVideoAd?.reportAdExposureFailed(2, info) //竞价失败
            }
        }
    }

    /**
     * 请求快手Draw信息流广告
     */
    private fun requestDrawFeedAd() {
        try {
            //封装广告位信息
            val adId = adInfoModel?.adData?.adId
            // The placement ID stays 0 when adId is null, empty or not a number: "123456" gives
            // 123456, but "abc" throws, the error is printed and the ID stays 0.
            var adIdLong: Long = 0
            try {
                if (!TextUtils.isEmpty(adId)) {
                    adIdLong = adId!!.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val scene: KsScene = KsScene.Builder(adIdLong)
                .adNum(1) // 单次拉取广告数量
                .build()
            val manager = KsAdSDK.getLoadManager()
            // With no load manager neither listener callback can fire, so the request ends
            // silently.
            if (manager != null) {
                //开始加载
                manager!!.loadDrawAd(scene, object : KsLoadManager.DrawAdListener {
                    override fun onError(code: Int, msg: String) {
                        onLoadError("" + code.toString(), msg)
                    }

                    override fun onDrawAdLoad(adList: List<KsDrawAd>?) {
                        try {
                            // Only the first ad of the list is used; a null list, an empty list or
                            // a null first entry reports AD_LOAD_EMPTY.
                            if (adList == null || adList.isEmpty() || adList[0] == null) {
                                val errorCode = ErrorCode.AD_LOAD_EMPTY
                                onLoadError(errorCode.code, errorCode.message)
                                return
                            }
                            val ksDrawAd = adList[0]
                            adInfoModel?.extraData = ksDrawAd
                            //上报 eCPM
                            val eCpm = ksDrawAd.ecpm // 获取eCPM
                            addKsECpmInAdInfo(eCpm)
                            adInfoModel?.adView =
                                ksDrawAd.getDrawView(ApplicationHolder.getApplication()) // 加载视频 view
                            RcKsUtils.readDrawAdField(adInfoModel, ksDrawAd)
                            onLoadSuccess() // 广告加载成功
                        } catch (e: Exception) {
                            e.printStackTrace()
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
