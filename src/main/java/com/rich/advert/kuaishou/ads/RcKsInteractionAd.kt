/*
 * Loads and shows one Kuaishou interstitial ad for the slot held in adInfoModel. requestAd goes
 * through rq, whose callback runs requestInteractionAd. That method builds a one-ad scene from the
 * parsed adId and, on load, stores the KsInterstitialAd in adInfoModel.extraData before calling
 * onLoadSuccess. showAd and bindingFailAd act only when extraData holds a KsInterstitialAd, so
 * both do nothing until a load has succeeded.
 */
package com.rich.advert.kuaishou.ads

import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.rich.advert.kuaishou.RcKsBaseAd
import com.rich.advert.kuaishou.utils.RcKsUtils
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.ErrorCode

class RcKsInteractionAd : RcKsBaseAd() {

    /**
     * Results come back only through the base-class hooks. onLoadError is called from the SDK's
     * onError, for an empty result, or for any exception thrown while building or starting the
     * request; onLoadSuccess is called once the first ad is stored.
     */
    private fun requestInteractionAd() {
        try {
            val rawAdId: String? = if (adInfoModel != null && adInfoModel?.adData != null) {
                adInfoModel?.adData?.adId
            } else null

            // A missing, empty or non-numeric adId becomes 0L instead of failing. For example,
            // "1234" gives 1234L but "12ab" gives 0L, and the request still goes out with that id.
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
            // Only one ad is requested, which is why only element 0 of the result is read.
            builder.adNum(1)
            val mKsScene: KsScene = builder.build()

            // If getLoadManager() returns null, the safe call skips the load and no listener
            // method runs.
            KsAdSDK.getLoadManager()?.loadInterstitialAd(mKsScene,
                object : KsLoadManager.InterstitialAdListener {
                    override fun onRequestResult(i: Int) {}

                    override fun onError(code: Int, msg: String) {
                        onLoadError(code.toString() + "", msg)
                    }

                    // A null or empty list is reported as AD_LOAD_EMPTY, the same as a thrown
                    // exception.
                    override fun onInterstitialAdLoad(ksInterstitialAds: List<KsInterstitialAd>?) {
                        if (ksInterstitialAds != null && ksInterstitialAds.size > 0) {
                            val mAd: KsInterstitialAd = ksInterstitialAds[0]
                            val ecpm = mAd.getECPM()
                            // ECPM, extraData and the extra fields are all set before
                            // onLoadSuccess is called, so they are already in place when it runs.
                            addKsECpmInAdInfo(ecpm)

                            adInfoModel?.extraData = mAd
                            RcKsUtils.readInteractionAdField(adInfoModel, mAd)

                            onLoadSuccess()
                        } else {
                            onLoadError(
                                ErrorCode.AD_LOAD_EMPTY.code,
                                ErrorCode.AD_LOAD_EMPTY.message
                            )
                        }
                    }
                })

        } catch (e: Exception) {
            onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
        }

    }

    /**
     * Logs the slot details, then passes price as winEcpm to reportAdExposureFailed on the stored
     * interstitial. It is a no-op when extraData is not a KsInterstitialAd.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is KsInterstitialAd) {
            AdLogger.log(
                "bindingFailAd>>> errorCode:" + errorCode + "\n                     " +
                        "广告位: " + adInfoModel?.adPositionId + "\n                     " +
                        "联盟: " + adInfoModel?.adUnion + "\n                     " +
                        "price: " + price + "\n                     " +
                        "广告Id： " + adInfoModel?.adData?.adId)

            val ksInterstitialAd = adInfoModel?.extraData as KsInterstitialAd
            val ksWinInfo = AdExposureFailedReason()
            ksWinInfo.winEcpm = price
            ksInterstitialAd.reportAdExposureFailed(2, ksWinInfo)
        }
    }

    override fun requestAd() {
        super.requestAd()
        rq(object : RcKsBaseAd.RqCallback {
            override fun callback() {
                requestInteractionAd()
            }
        })
    }

    override fun showAd() {
        super.showAd()

        if (adInfoModel != null && adInfoModel?.extraData != null && adInfoModel?.extraData is KsInterstitialAd) {
            val interstitialAd = adInfoModel?.extraData as KsInterstitialAd

            val cpmStr = interstitialAd.getECPM()

            // The bid ECPM is set only for a positive value. Zero or a negative value is logged
            // and the ad is still shown.
            if (cpmStr > 0) {
                interstitialAd.setBidEcpm(cpmStr)
                AdLogger.log("二次回传快手eCpm：" + cpmStr)
            } else {
                AdLogger.log("快手返回ecpm值<=0")
            }

            interstitialAd.setAdInteractionListener(object :
                KsInterstitialAd.AdInteractionListener {
                // Both onAdClosed and onPageDismiss count as a close. This flag makes onAdClose
                // fire at most once per listener, whichever callback arrives first.
                private var isClosed = false

                override fun onAdClicked() {
                    onAdClick()
                }

                override fun onAdShow() {
                    onAdShowExposure()
                }

                override fun onAdClosed() {
                    if (!isClosed) {
                        onAdClose()
                        isClosed = true
                    }
                }

                override fun onPageDismiss() {
                    if (!isClosed) {
                        onAdClose()
                        isClosed = true
                    }
                }

                override fun onVideoPlayError(i: Int, i1: Int) {}
                override fun onSkippedAd() {}
                override fun onVideoPlayEnd() {}
                override fun onVideoPlayStart() {}

            })

            val playVideoConfig =
                KsVideoPlayConfig.Builder().showLandscape(false).build()

            val topActivity = AdRenderUtils.getTopActivity()

            // With no top activity, or one that is finishing, nothing is shown and
            // onAdShowByAppExposure is skipped. Otherwise it is called just before
            // showInterstitialAd.
            if (null != topActivity && !topActivity.isFinishing) {
                onAdShowByAppExposure()
                interstitialAd.showInterstitialAd(topActivity, playVideoConfig)
            }
        }
    }
}
