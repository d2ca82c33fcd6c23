/*
 * Loads and plays a rewarded video through the TTAdSdk reward-video API and reports each stage to
 * the RcCsjBaseAd callbacks it inherits. requestAd builds an AdSlot from the screen orientation,
 * the ad id and an optional user id. When the load succeeds, it stores the TTRewardVideoAd in
 * adInfoModel.extraData before calling onLoadSuccess. showAd must run after that: it reads the
 * stored ad back, attaches a listener that forwards show, click, close, completion and reward
 * events, and plays the ad on the top activity.
 */
package com.rich.advert.chuanshanjia.ads

import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdLogger
import unnamed.AndroidUtils
import unnamed.ApplicationHolder
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.OverlayLifecycleCallbacks
import unnamed.UserIdProvider

class RcCsjRewardVideoAd : RcCsjBaseAd() {

    override fun requestAd() {
        //是否横屏广告
        val landscape: Boolean = !AndroidUtils.isPortrait(ApplicationHolder.getApplication())
        //创建广告请求参数AdSlot
        val builder: AdSlot.Builder = AdSlot.Builder()
            .setCodeId(adInfoModel?.adData?.adId) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(720, 1080)
            .setExpressViewAcceptedSize(720F, 1080F)
            .setOrientation(if (landscape) 2 else 1)
        // If fetching the user id throws, the error is only printed and the request still goes out
        // without a user id. An empty id is also left unset.
        try {
            val userId = UserIdProvider.getUserId()
            if (!TextUtils.isEmpty(userId)) {
                builder.setUserID(userId)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        val adSlot = builder.build()
        //请求广告，调用激励视频异步请求接口
        val applicationContext = AppInfo.getAppContext()
        // With no application context, no request is made, and neither onLoadError nor
        // onLoadSuccess is ever called.
        if (applicationContext != null) {
            TTAdSdk.getAdManager().createAdNative(applicationContext).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    // code 为 -1 时不回调加载失败
                    if (code != -1) {
                        onLoadError("$code", message)
                    }
                }

                /**
                 * 视频资源缓存完成
                 */
                override fun onRewardVideoCached() {
                    AdLogger.log("穿山甲激励视频缓冲完毕", adInfoModel)
                }

                override fun onRewardVideoCached(mttRewardVideoAd: TTRewardVideoAd) {

                }

                // The ad is stored, and its eCPM and other fields are copied into adInfoModel,
                // before onLoadSuccess runs, so showAd can find it in extraData.
                override fun onRewardVideoAdLoad(mttRewardVideoAd: TTRewardVideoAd) {
                    adInfoModel?.extraData = mttRewardVideoAd
                    addCsjECpmInAdInfo(mttRewardVideoAd.mediaExtraInfo)
                    RcCsjCommonUtils.readTTRewardVideoAdField(adInfoModel, mttRewardVideoAd)
                    onLoadSuccess()
                }
            })
        }

    }


    override fun showAd() {
        if (adInfoModel?.extraData != null && adInfoModel?.extraData is TTRewardVideoAd) {
            val videoAd = adInfoModel?.extraData as TTRewardVideoAd
            videoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                // Both onVideoComplete and onRewardArrived can report completion; whichever runs
                // first sets this flag so that onAdVideoComplete is called only once.
                @Volatile
                var onVideoComplete = false
                override fun onAdShow() {
                    onAdShowExposure() //广告显示
                }

                override fun onAdVideoBarClick() {
                    onAdClick() //点击
                }

                override fun onAdClose() {
                    this@RcCsjRewardVideoAd.onAdClose() //广告关闭
                }

                override fun onVideoComplete() {//视频播发完毕
                    if (!onVideoComplete) {
                        onAdVideoComplete()
                        onVideoComplete = true
                    }
                }

                override fun onVideoError() {}
                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {}
                override fun onSkippedVideo() {}

                // If playback completion was not reported yet, it is reported here first, and then
                // the reward validity is passed on.
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    if (!onVideoComplete) {
                        onAdVideoComplete()
                        onVideoComplete = true
                    }
                    this@RcCsjRewardVideoAd.onRewardArrived(isRewardValid) //奖励发放
                }
            })
            // Without a top activity, the listener stays attached but the video is not played and
            // no app-side exposure is reported.
            val activity = AdRenderUtils.getTopActivity()
            if (activity != null) {
                // failCount defaults to 0 when adInfoModel or its count is null.
                OverlayLifecycleCallbacks.instance.selectTypeById(adInfoModel?.failCount ?: 0)
                onAdShowByAppExposure()
                videoAd.showRewardVideoAd(activity)
            }
        }
    }


}
