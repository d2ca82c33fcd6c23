/*
 * Wraps the Baidu mobads RewardVideoAd in the RcBqtBaseAd lifecycle. requestAd builds the SDK ad
 * with an inner AdCallback, stores the ad in adInfoModel.extraData and the callback in adOptions,
 * then starts loading. showAd later reads extraData back and shows it. AdCallback turns SDK events
 * into the base class's load, exposure and reward calls, and reports load success only once the
 * video material is cached. The bidding hooks only log.
 */
package com.rich.advert.baiqingteng.ads

import android.text.TextUtils
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.rich.advert.baiqingteng.RcBqtBaseAd
import unnamed.AdLogger
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.AdEventDispatcher
import unnamed.OverlayLifecycleCallbacks
import unnamed.UserIdProvider

public class RcBqtRewardVideoAd: RcBqtBaseAd() {

    private var mRewardVideoAd: RewardVideoAd? = null

    override fun requestAd() {
        val context = AppInfo.getAppContext()
        // Returns without calling onLoadError, so this method reports no load result when there is
        // no app context.
        if(context == null){
            return
        }
        // adInfoModel must be set before requestAd is called, because the !! throws if it is null.
        adInfoModel!!.setAdListener(this)
        val posId = adInfoModel!!.adData.adId

        val callback = AdCallback()
        callback.setAdInfoModel(adInfoModel)
        mRewardVideoAd = RewardVideoAd(context , posId , callback)
        mRewardVideoAd!!.setDownloadAppConfirmPolicy(1)

        // The user id is optional: an exception from the provider is printed and loading
        // continues, and an empty id is not passed on.
        try{
            val userId: String = UserIdProvider.getUserId()
            if(!TextUtils.isEmpty(userId)){
                mRewardVideoAd!!.setUserId(userId)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // showAd and both bidding hooks find the ad only through extraData, so without this
        // assignment they do nothing.
        adInfoModel!!.extraData = mRewardVideoAd
        adInfoModel!!.adOptions = callback

        mRewardVideoAd!!.load()
    }

    override fun showAd() {
        super.showAd()
        if(adInfoModel!!.extraData != null){
            if(adInfoModel!!.extraData is RewardVideoAd){
                (adInfoModel!!.extraData as RewardVideoAd).apply {
                    AdLogger.log("百青藤激励视频  showAd")
                    // Falls back to 0 when adInfoModel or its failCount is null.
                    OverlayLifecycleCallbacks.instance.selectTypeById(adInfoModel?.failCount ?: 0)
                    onAdShowByAppExposure()
                    this.show()
                }
            }
        }
    }

    inner class AdCallback : AdEventDispatcher() , RewardVideoAd.RewardVideoAdListener{
        /**
         * 广告点击
         */
        override fun onAdClick() {
            super.onAdClick()
        }

        /**
         * 广告跳过
         */
        override fun onAdSkip(playScale: Float) = Unit

        /**
         * 广告关闭
         */
        override fun onAdClose(playScale: Float) {
            super.onAdClose()
        }

        /**
         * 广告加载成功
         */
        override fun onAdLoaded() = Unit

        /**
         * 视频素材缓存成功
         */
        override fun onVideoDownloadSuccess() {
            AdLogger.log("百青藤激励视频缓冲完毕" , adInfoModel)

            // A cached-video event with no ad object is reported as AD_LOAD_EMPTY instead of a
            // success.
            if(mRewardVideoAd == null){
                val resultCode = ErrorCode.AD_LOAD_EMPTY
                this@RcBqtRewardVideoAd.onLoadError(resultCode.code , resultCode.message)
                return
            }
            if(adInfoModel != null
                && adInfoModel!!.extraData is RewardVideoAd){
                // The ECPM level is added before onLoadSuccess, so it is already in the ad info
                // when success is reported.
                val ecpmLevel = (adInfoModel!!.extraData as RewardVideoAd).getECPMLevel()
                this@RcBqtRewardVideoAd.addBqtECpmInAdInfo(ecpmLevel)
            }
            this@RcBqtRewardVideoAd.onLoadSuccess()
        }

        /**
         * 视频素材下载失败
         */
        override fun onVideoDownloadFailed() {
            val resultCode = ErrorCode.AD_BQT_LOAD_FAILED
            this@RcBqtRewardVideoAd.onLoadError(resultCode.code , resultCode.message)
        }

        /**
         * 广告曝光
         */
        override fun onAdShow() {
            onAdShowExposure()
        }

        /**
         * Completion and the reward call both fire for either value of isReward; the flag itself
         * is passed on to onRewardArrived.
         */
        override fun onRewardVerify(isReward: Boolean) {
            onAdVideoComplete()
            onRewardArrived(isReward)
        }

        /**
         * 播放达到结束节点
         */
        override fun playCompletion(){
        }

        /**
         * 广告失败回调
         */
        override fun onAdFailed(message: String) {
            val resultCode = ErrorCode.AD_BQT_LOAD_FAILED
            // The code is passed as a string here, unlike the download-failure path, and the
            // message is the SDK's own text.
            this@RcBqtRewardVideoAd.onLoadError("${resultCode.code}", message)
        }

    }

// 绑定竞价
    override fun bindingSuccessAd() {
        // Neither bidding hook sends anything to the SDK: each one only logs, and only when the
        // stored object is a RewardVideoAd.
        if(adInfoModel!!.extraData == null){
            return
        }
        if(adInfoModel!!.extraData is RewardVideoAd){
            val ecpm: Int = adInfoModel!!.ecpmValue
            val adPosition: String = adInfoModel!!.adPositionId
            val adUnion: String = adInfoModel!!.adUnion
            AdLogger.log("bindingSuccessAd>>> " +
                "ecpm:" + ecpm + "\n" +
                " 广告位: " + adPosition + "\n" +
                " 联盟: " + adUnion + "\n" +
                " 广告Id： " + adInfoModel!!.adData.adId)
        }
    }

    override fun bindingFailAd(errorCode: Int , price: Int) {
        if(adInfoModel!!.extraData == null){
            return
        }
        if(adInfoModel!!.extraData is RewardVideoAd){
            val adPosition: String = adInfoModel!!.adPositionId
            val adUnion: String = adInfoModel!!.adUnion
            AdLogger.log("bindingFailAd>>> " +
                "errorCode:" + errorCode + "\n" +
                " 广告位: " + adPosition + "\n" +
                " 联盟: " + adUnion + "\n" +
                " price: " + price + "\n" +
                " 广告Id： " + adInfoModel!!.adData.adId)
        }
    }
}
