/*
 * Requests a config feed ad through rq and requestTemplateAd, keeps the first KsFeedAd in
 * adInfoModel.extraData, and builds its view only when showAd runs. Loading follows the same
 * pattern as the interstitial: adId parsed to Long with 0L on bad input, one ad per scene, and
 * onLoadError for SDK errors, empty results and exceptions. showAd and bindingFailAd first check
 * that extraData is a KsFeedAd, so both do nothing before a successful load.
 */
package com.rich.advert.kuaishou.ads

import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.adcore.widget.RcAllianceTemporaryView
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdLogger
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.ServiceBase

/**
 * Feed template ad. It loads one KsFeedAd and wraps its view in an RcAllianceTemporaryView. The
 * wrapper is exposed through adInfoModel.adView.
 */
class RcKsNativeTemplateAd : RcKsBaseAd() {

    private fun requestTemplateAd() {

        try {
            val rawAdId: String? = if (adInfoModel != null && adInfoModel?.adData != null) {
                adInfoModel?.adData?.adId
            } else null

            // An empty adId, or any adId that parseLong rejects, yields 0L. For example, " 42"
            // with a leading space gives 0L.
            val adIdIns: Long = try {
                if (!TextUtils.isEmpty(rawAdId)) {
                    java.lang.Long.parseLong(rawAdId)
                } else {
                    0L
                }
            } catch (e: Exception) {
                0L
            }

            val builder = KsScene.Builder(adIdIns)
            builder.adNum(1)
            val mKsScene: KsScene = builder.build()

            // A null load manager means the request is skipped and no callback fires.
            KsAdSDK.getLoadManager()?.loadConfigFeedAd(mKsScene, object : KsLoadManager.FeedAdListener {
                override fun onError(code: Int, msg: String) {
                    onLoadError(code.toString() + "", msg)
                }

                // A null or empty list and a null first element all fall through to the single
                // onLoadError call below. Only a non-null first ad returns early after
                // onLoadSuccess.
                override fun onFeedAdLoad(adModels: List<KsFeedAd?>?) {
                    if (adModels != null && !adModels.isEmpty()) {
                        val mKsFeedAd = adModels[0]
                        if (mKsFeedAd != null) {
                            // extraData is set before onLoadSuccess, so showAd and bindingFailAd
                            // can find the ad once loading is reported.
                            adInfoModel?.extraData = mKsFeedAd
                            val ecpm = mKsFeedAd.getECPM()
                            addKsECpmInAdInfo(ecpm)

                            // 额外字段
                            RcKsUtils.readNativeTemplateAdField(adInfoModel, mKsFeedAd)

                            onLoadSuccess()
                            return
                        }
                    }
                    onLoadError(
                        ErrorCode.AD_LOAD_EMPTY.code,
                        ErrorCode.AD_LOAD_EMPTY.message
                    )
                }
            })

        } catch (e: Exception) {
            onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
        }

    }

    /**
     * Logs the slot details, then hands price to reportAdExposureFailed as winEcpm on the stored
     * feed ad. It is a no-op without a loaded KsFeedAd.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is KsFeedAd) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:" + errorCode + "\n                     " +
                        "广告位: " + adInfoModel?.adPositionId + "\n                     " +
                        "联盟: " + adInfoModel?.adUnion + "\n                     " +
                        "price: " + price + "\n                     " +
                        "广告Id： " + adInfoModel?.adData?.adId)
            val bannerAd = adInfoModel?.extraData as KsFeedAd
            val ksWinInfo = AdExposureFailedReason()
            ksWinInfo.winEcpm = price
            bannerAd.reportAdExposureFailed(2, ksWinInfo)
        }
    }

    override fun requestAd() {
        super.requestAd()
        rq(object : RcKsBaseAd.RqCallback {
            override fun callback() {
                requestTemplateAd()
            }
        })
    }

    override fun showAd() {
        super.showAd()

        if (adInfoModel?.extraData != null && adInfoModel?.extraData is KsFeedAd) {
            val ksFeedAd = adInfoModel?.extraData as KsFeedAd
            // The app context is passed to the wrapper and to getFeedView.
            val mAdView = RcAllianceTemporaryView(
                AppInfo.getAppContext(),
                ksFeedAd.getFeedView(AppInfo.getAppContext()),
                adInfoModel
            )
            // The window listener's onDestroy only calls through to ServiceBase.
            mAdView.setOnWindowListener(object : ServiceBase() {
                override fun onDestroy() {
                    super.onDestroy()
                }
            })

            adInfoModel?.adView = mAdView

            val price = ksFeedAd.getECPM()

            // Only a positive ECPM is passed back with setBidEcpm; zero or less is only logged.
            if (price > 0) {
                ksFeedAd.setBidEcpm(price)
                AdLogger.log("二次回传快手eCpm：" + price)
            } else {
                AdLogger.log("快手返回ecpm值<=0")
            }

            // Sound is disabled for the feed ad's video.
            ksFeedAd.setVideoSoundEnable(false)
            ksFeedAd.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                // A dislike counts as a close. There is no once-only guard here, so every dislike
                // click calls onAdClose.
                override fun onDislikeClicked() {
                    onAdClose()
                }

                override fun onAdClicked() {
                    onAdClick()
                }

                override fun onAdShow() {
                    onAdShowExposure()
                }

                override fun onDownloadTipsDialogShow() {}
                override fun onDownloadTipsDialogDismiss() {}
            })

        }
    }
}
