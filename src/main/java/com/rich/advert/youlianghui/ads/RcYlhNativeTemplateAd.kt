/*
 * Loads a native express feed ad through the 优量汇 SDK, shows the loaded view in an
 * RcAllianceTemporaryView overlay, and reports bidding wins and losses back to that view.
 * requestAd creates an AdCallback bound to the same adInfoModel and starts loading. onADLoaded
 * stores the first view in adInfoModel.extraData and renders it, and onRenderSuccess copies its
 * ecpm data before reporting success. showAd, bindingSuccessAd and bindingFailAd all read that
 * stored view, so each does nothing until a load has put a NativeExpressADView into extraData.
 */
package com.rich.advert.youlianghui.ads

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.rich.adcore.widget.RcAllianceTemporaryView
import com.rich.advert.youlianghui.RcYlhBaseAd
import com.rich.advert.youlianghui.utils.RcYlhUtils
import java.util.HashMap
import unnamed.AdLogger
import unnamed.ErrorCode
import unnamed.AppInfo
import unnamed.AdEventDispatcher
import unnamed.ServiceBase

/**
 * @desc 优量汇 feed 广告
 */

class RcYlhNativeTemplateAd : RcYlhBaseAd() {
    override fun requestAd() {
        super.requestAd()
        // Register this ad on the model before any SDK call, so callbacks that fire during loading
        // find it.
        adInfoModel?.setAdListener(this)

        var context = AppInfo.getAppContext()

        // Can be null when the model or its adData is null; it is passed to the SDK unchanged.
        var adPlacementId = adInfoModel?.adData?.adId
        // A null context ends the request before any ad is created.
        if (context == null) {
            return
        }
        // The callback gets this ad's model, so its load, exposure and click events are reported
        // against the same model.
        val callback = AdCallback().apply {
            this.setAdInfoModel(this@RcYlhNativeTemplateAd.adInfoModel)
        }
        // FULL_WIDTH with AUTO_HEIGHT asks for a view as wide as its container, with the height
        // left to the SDK.
        val nativeExpressAD =
            NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adPlacementId, callback)
        nativeExpressAD.apply {
            setVideoOption(
                VideoOption.Builder().setAutoPlayPolicy(1)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build()
            ) // 传入 VideoOption
            setMaxVideoDuration(30)
            loadAD(1)
        }
        // Stored on the model as adOptions, so the callback stays reachable after requestAd
        // returns.
        adInfoModel?.adOptions = callback
    }

    /**
     * Needs a NativeExpressADView in extraData, which only onADLoaded stores; otherwise nothing is
     * shown.
     */
    override fun showAd() {
        super.showAd()
        adInfoModel?.apply {
            extraData?.let {
                if (extraData is NativeExpressADView) {
                    val ksFeedAd = extraData as NativeExpressADView
                    // 联盟浮层
                    val main = RcAllianceTemporaryView(AppInfo.getAppContext(), ksFeedAd, adInfoModel).apply {
                        this@RcYlhNativeTemplateAd.adInfoModel?.adView = this
                    }
                    // On destroy, extraData is read again rather than using ksFeedAd, so whatever
                    // view the model holds at that moment is destroyed; errors are printed, not
                    // thrown.
                    main.setOnWindowListener(object : ServiceBase() {
                        override fun onDestroy() {
                            super.onDestroy()
                            try {
                                val view = this@RcYlhNativeTemplateAd.adInfoModel?.extraData
                                if (view is NativeExpressADView) {
                                    view.destroy()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Sends a win notification carrying the model's ecpmValue under "expectCostPrice"; exceptions
     * from the SDK are printed and swallowed.
     */
    override fun bindingSuccessAd() {
        adInfoModel?.apply {
            this.extraData?.let {
                if (extraData is NativeExpressADView) {
                    AdLogger.log(
                        """bindingSuccessAd>>> ecpm:${adInfoModel?.ecpmValue}
 广告位: ${adInfoModel?.adPositionId}
 联盟: ${adInfoModel?.adUnion}"""
                    )
                    try {
                        //设定媒体侧的竞反ecpm
                        val expectCostPrice = HashMap<String, Any>()
                        expectCostPrice["expectCostPrice"] = this.ecpmValue
                        (extraData as NativeExpressADView).sendWinNotification(expectCostPrice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sends a loss notification with the winning price, a reason mapped from errorCode by
     * getReasonCode, and adnId 2; this path has no try/catch, so an SDK exception reaches the
     * caller.
     */
    override fun bindingFailAd(errorCode: Int, price: Int) {
        adInfoModel?.apply {
            this.extraData?.let {
                if (extraData is NativeExpressADView) {
                    AdLogger.log(
                        """bindingFailAd>>> errorCode:$errorCode
 广告位: ${adInfoModel?.adPositionId}
 联盟: ${adInfoModel?.adUnion}
 price: $price
 广告Id： ${adInfoModel?.adData?.adId}"""
                    )
                    val map = HashMap<String, Any>()
                    map["winPrice"] = price
                    map["lossReason"] = getReasonCode(errorCode) // 优量汇 adnId == 2
                    map["adnId"] = 2
                    (extraData as NativeExpressADView).sendLossNotification(map)
                }
            }
        }
    }

    inner class AdCallback : AdEventDispatcher(), NativeExpressAD.NativeExpressADListener {
        override fun onADExposure(nativeExpressADView: NativeExpressADView) {
            onAdShowExposure()
        }

        /**
         * Success is reported after rendering, not after loading. Ecpm data is copied only when
         * boundData is present, any exception there is swallowed, and onLoadSuccess runs in every
         * case.
         */
        override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) { //渲染成功回调
            if (adInfoModel != null) {
                try {
                    if (nativeExpressADView.boundData != null) {
                        val info = nativeExpressADView.boundData
                        val ecpmLevel = info.ecpmLevel
                        val ecpm = nativeExpressADView.ecpm
                        addYlhECpmInAdInfo(ecpmLevel, ecpm)
                        RcYlhUtils.readNativeExpressADViewField(adInfoModel, nativeExpressADView)
                    }
                } catch (e: Exception) {

                }
            }
            onLoadSuccess()

        }

        /**
         * A render failure is reported as a load error with AD_RENDER_FAILED.
         */
        override fun onRenderFail(nativeExpressADView: NativeExpressADView) { //渲染失败回调
            val initFailed = ErrorCode.AD_RENDER_FAILED
            onLoadError(initFailed.code, initFailed.message)
        }


        /**
         * Only the first view is used: with three views, only list[0] is rendered and stored. An
         * empty list or a null first element ends the load with AD_LOAD_EMPTY.
         */
        override fun onADLoaded(list: List<NativeExpressADView>) {
            //加载成功回调
            if (list.size == 0 || list[0] == null) {
                val emptyFailed = ErrorCode.AD_LOAD_EMPTY
                onLoadError(emptyFailed.code, emptyFailed.message)
                return
            }

            val nativeExpressADView = list[0]
            nativeExpressADView.render()
            if (adInfoModel != null) {
                adInfoModel?.extraData = nativeExpressADView
            }
        }

        override fun onNoAD(adError: AdError) { // 加载失败回调
            // The numeric SDK error code is forwarded as a string together with its message.
            onLoadError("" + adError.errorCode.toString(), adError.errorMsg)
        }

        override fun onADClicked(nativeExpressADView: NativeExpressADView) { //点击广告回调
            onAdClick()
        }

        override fun onADClosed(nativeExpressADView: NativeExpressADView) { //关闭广告回调
            onAdClose()
        }

        /**
         * Leaving the application is not forwarded to the dispatcher.
         */
        override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) { //点击广告离开当前应用回调

        }
    }
}
