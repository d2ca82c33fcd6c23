/*
 * Loads and shows a Kuaishou rewarded video ad through the SDK's load manager, within the
 * lifecycle of RcKsBaseAd. requestAd hands requestRewardAd to rq as a callback. A successful load
 * stores the KsRewardVideoAd in adInfoModel.extraData, and both showAd and bindingFailAd cast it
 * back from there, so both do nothing until a load has succeeded. showAd maps SDK playback events
 * to the base class hooks, then shows the ad on the top activity. bindingFailAd passes a losing
 * price back to the SDK.
 */
package com.rich.advert.kuaishou.ads

import android.app.Activity
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdLogger
import unnamed.AdOrientation
import unnamed.AdRenderUtils
import unnamed.ErrorCode
import unnamed.OverlayLifecycleCallbacks

class RcKsRewardAd : RcKsBaseAd() {

    /**
     * Loading is not started here but inside requestRewardAd, which is passed to rq as the
     * callback.
     */
    override fun requestAd() {
        super.requestAd()
        rq(object : RqCallback {
            override fun callback() {
                requestRewardAd()
            }
        })
    }

    override fun showAd() {
        super.showAd()
        if (null == adInfoModel) return

        // If extraData is null or holds another type, the method returns without showing anything
        // or firing any hook.
        if (adInfoModel?.extraData is KsRewardVideoAd) {
            val mRewardVideoAd = adInfoModel?.extraData as KsRewardVideoAd

            val eCpm: Int = mRewardVideoAd.getECPM()
            // The eCPM is echoed back through setBidEcpm only when it is positive; a value of zero
            // or below is just logged.
            if (eCpm > 0) {
                mRewardVideoAd.setBidEcpm(eCpm)
                AdLogger.log("二次回传快手eCpm：$eCpm")
            } else {
                AdLogger.log("快手返回ecpm值<=0")
            }

            mRewardVideoAd.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                // Guards onAdVideoComplete so it fires at most once per listener even if
                // onRewardVerify repeats, while onRewardArrived(true) runs on every verify.
                @Volatile
                var onVideoComplete = false
                override fun onAdClicked() {
                    onAdClick()
                }

                override fun onPageDismiss() {
                    onAdClose()
                }

                override fun onVideoPlayEnd() {}

                override fun onVideoPlayError(i: Int, i1: Int) {
                }

                override fun onVideoPlayStart() {
                    // Exposure is reported when playback actually starts, separately from
                    // onAdShowByAppExposure, which is called just before the show request.
                    onAdShowExposure()
                }

                override fun onVideoSkipToEnd(v: Long) {}
                override fun onRewardVerify() {
                    if (!onVideoComplete) {
                        onAdVideoComplete()
                        onVideoComplete = true
                    }
                    onRewardArrived(true)
                }

                override fun onExtraRewardVerify(i: Int) {
                }

                override fun onRewardStepVerify(i: Int, i1: Int) {

                }
            })

            // Sound is on only when cacheLevel is 0, so a cacheLevel of 1 plays muted; orientation
            // follows AdOrientation.
            val kSVideoPlayConfig =
                KsVideoPlayConfig.Builder()
                    .showLandscape(AdOrientation.isLandscape())
                    .videoSoundEnable(adInfoModel?.cacheLevel == 0)
                    .build()

            val activity: Activity? = AdRenderUtils.getTopActivity()
            // Without a top activity, neither the show nor any exposure hook happens.
            if (null != activity) {
                OverlayLifecycleCallbacks.instance.selectTypeById(adInfoModel?.failCount ?: 0)
                onAdShowByAppExposure()
                mRewardVideoAd.showRewardVideoAd(activity, kSVideoPlayConfig)
            }
        }
    }

    private fun requestRewardAd() {
        try {
            // Stays 0 when adId is null or empty, or when toLong throws and the exception is
            // caught, so "abc" gives a scene built with 0.
            var longAdId: Long = 0L
            try {
                val adId = adInfoModel?.adData?.adId
                if (!TextUtils.isEmpty(adId)) {
                    longAdId = adId?.toLong() ?: 0L
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mScene = KsScene.Builder(longAdId).build()
            val loadManager = KsAdSDK.getLoadManager()
            // When the load manager is null, neither onLoadSuccess nor onLoadError is called.
            if (loadManager != null) {
                loadManager
                    .loadRewardVideoAd(mScene, object : KsLoadManager.RewardVideoAdListener {
                        override fun onError(code: Int, msg: String) {
                            onLoadError(code.toString() + "", msg)
                        }

                        override fun onRewardVideoAdLoad(rewardVideoAdListener: MutableList<out KsRewardVideoAd>?) {
                            // A null or empty result list is reported as AD_LOAD_EMPTY.
                            if (null == rewardVideoAdListener || rewardVideoAdListener.size <= 0) {
                                onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
                                return
                            }

                            // Only the first ad in the list is used; any others are ignored.
                            val mRewardVideoAd = rewardVideoAdListener[0]
                            val isAdEnable = mRewardVideoAd.isAdEnable
                            if (isAdEnable) {
                                val eCpm = mRewardVideoAd.getECPM()
                                // The eCPM is recorded and extraData is set before onLoadSuccess
                                // runs, so a showAd that follows success finds the ad.
                                addKsECpmInAdInfo(eCpm)
                                adInfoModel?.extraData = mRewardVideoAd
                                RcKsUtils.readRewardAdField(adInfoModel, mRewardVideoAd)
                                onLoadSuccess()
                            } else {
                                onLoadError(ErrorCode.AD_KS_ENABLE_STATUS.code, ErrorCode.AD_KS_ENABLE_STATUS.message)
                            }
                        }

                        override fun onRewardVideoResult(rewardVideoResult: MutableList<KsRewardVideoAd>) {
                        }
                    })
            }
        } catch (e: Exception) {
            // An exception thrown while building the scene or starting the load is also reported
            // as AD_LOAD_EMPTY.
            onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
        }
    }

    override fun bindingFailAd(errorCode: Int, price: Int) {
        // Acts only when extraData holds a loaded KsRewardVideoAd; otherwise nothing is logged or
        // reported.
        if (null != adInfoModel && adInfoModel?.extraData != null && adInfoModel?.extraData is KsRewardVideoAd) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:$errorCode" +
                        "\n                     广告位: ${adInfoModel?.adPositionId}" +
                        "\n                     联盟: ${adInfoModel?.adUnion}" +
                        "\n                     price: $price" +
                        "\n                     广告Id： ${adInfoModel?.adData?.adId}"
            )

            val nativeExpressVideoAd = adInfoModel?.extraData as KsRewardVideoAd
            val mAdExposureFailedReason = AdExposureFailedReason()
            // The price argument becomes winEcpm on the reason object sent along with the
            // exposure-failed report.
            mAdExposureFailedReason.winEcpm = price
            nativeExpressVideoAd.reportAdExposureFailed(
                2,
                mAdExposureFailedReason
            )
        }
    }
}
