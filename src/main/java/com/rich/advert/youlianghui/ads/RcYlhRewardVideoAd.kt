/*
 * Wraps an SDK rewarded video ad in the RcYlhBaseAd lifecycle. requestAd builds the RewardVideoAD
 * with an inner AdCallback listener and stores both on adInfoModel. showAd later reads that stored
 * ad back and plays it on the top activity, and the bidding methods report a win or loss for the
 * same ad. AdCallback forwards SDK events to the base class's load, exposure, click, reward and
 * close hooks. requestAd must run first, because the other methods return without acting unless
 * extraData holds a RewardVideoAD.
 */
package com.rich.advert.youlianghui.ads

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.AppInfo
import unnamed.AdEventDispatcher
import unnamed.OverlayLifecycleCallbacks

class RcYlhRewardVideoAd : RcYlhBaseAd() {

    /**
     * Reports a lost auction twice: first through the positional overload with price 0, then
     * through a map carrying the winning price, the reason mapped by getReasonCode, and adnId 2.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        adInfoModel?.let {
            val ad = it.extraData
            if (ad is RewardVideoAD) {
                AdLogger.log(
                    "bindingFailAd>>> errorCode:$errorCode" +
                            "\n 广告位: " + it.adPositionId +
                            "\n 联盟: " + it.adUnion +
                            "\n price: $price" +
                            "\n 广告Id： " + it.adData?.adId
                )

                ad.sendLossNotification(0, errorCode, "")
                val lossParams: MutableMap<String, Any> = HashMap()
                lossParams["winPrice"] = price
                lossParams["lossReason"] = getReasonCode(errorCode)
                lossParams["adnId"] = 2
                //竞败返回给优量汇
                ad.sendLossNotification(lossParams)
            }
        }
    }

    override fun bindingSuccessAd() {
        adInfoModel?.let {
            val ad = it.extraData ?: return
            if (ad !is RewardVideoAD) return
            AdLogger.log("bindingSuccessAd>>> ecpm:" + it.bidPrice + "\n 广告位: " + it.adPositionId + "\n 联盟: " + it.adUnion)
            // Exceptions from the win notification are printed and swallowed, so a failing SDK
            // call does not break the bidding flow.
            try {
                val winParams: MutableMap<String, Any> = HashMap()
                winParams["expectCostPrice"] = it.bidPrice
                ad.sendWinNotification(winParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun requestAd() {
        super.requestAd()
        adInfoModel?.setAdListener(this)
        val context = AppInfo.getAppContext()
        val placementID = adInfoModel?.adData?.adId

        // Without an app context no ad is created, so neither a load success nor an error is
        // reported from this path.
        if (context != null) {
            val adCallback = AdCallback()
            adCallback.setAdInfoModel(adInfoModel)
            val ad = RewardVideoAD(context, placementID, adCallback, adInfoModel?.cacheLevel == 0)
            ad.loadAD()
            // onADLoad reads the ad back from extraData, so the callback depends on this
            // assignment.
            adInfoModel?.extraData = ad
            adInfoModel?.adOptions = adCallback
        }
    }

    override fun showAd() {
        super.showAd()
        val it = adInfoModel ?: return
        val ad = it.extraData
        if (ad !is RewardVideoAD)
            return

        val activity = AdRenderUtils.getTopActivity()
        // With no activity on top, the ad is not shown and no exposure is recorded.
        if (activity != null) {
            OverlayLifecycleCallbacks.instance.selectTypeById(it.failCount)
            onAdShowByAppExposure()
            ad.showAD(activity)
        }
    }

    inner class AdCallback : AdEventDispatcher(), RewardVideoADListener {
        /**
         * Shared by onReward and onVideoComplete, so onAdVideoComplete fires at most once,
         * whichever event arrives first; volatile makes the flag visible across threads.
         */
        @Volatile
        var onVideoComplete: Boolean = false

        override fun onADLoad() {
            // Failures while reading the ecpm or reporting fields are ignored, so onLoadSuccess
            // below still runs.
            try {
                val ad = adInfoModel?.extraData
                if (ad is RewardVideoAD) {
                    this@RcYlhRewardVideoAd.addYlhECpmInAdInfo(ad.ecpmLevel, ad.ecpm)

                    //上报信息
                    RcYlhUtils.readRewardVideoADField(adInfoModel, ad)
                }
            } catch (_: Exception) {
            }
            this@RcYlhRewardVideoAd.onLoadSuccess()
        }

        override fun onVideoCached() {
            //广告素材视频已缓存
            AdLogger.log("优量汇激励视频缓冲完毕", adInfoModel)
            // The cached event is forwarded only when both a business callback and a model exist.
            if (adBusinessCallback != null && adInfoModel != null) {
                adBusinessCallback?.onRewardVideoCached(adInfoModel)
            }
        }

        override fun onADShow() {
        }

        override fun onADExpose() {
            // 广告展示
            onAdShowExposure()
        }

        override fun onReward(map: Map<String, Any>) {
            // 激励发放
            if (!onVideoComplete) {
                onAdVideoComplete()
                onVideoComplete = true
            }
            // The reward is reported as arrived on every call, even when completion was already
            // reported.
            onRewardArrived(true)
        }

        override fun onADClick() {
            // 广告点击
            onAdClick()
        }

        override fun onVideoComplete() {
            // 视频播放完毕
            if (!onVideoComplete) {
                onAdVideoComplete()
                onVideoComplete = true
            }
        }

        override fun onADClose() {
            // 广告关闭
            onAdClose()
        }

        override fun onError(adError: AdError) {
            // 广告加载失败
            this@RcYlhRewardVideoAd.onLoadError("" + adError.errorCode, adError.errorMsg);
        }
    }

}
