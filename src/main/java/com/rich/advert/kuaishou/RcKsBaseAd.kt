/*
 * Base for the Kuaishou ad types, which hold each load back until the SDK plugin reports its init
 * result. A subclass's requestAd passes a callback to rq, which finds the plugin registered under
 * "kuaishou" and reads its subject. A true value runs the callback at once; otherwise rq
 * subscribes and runs it on the first true emission. Loaded ads record their eCPM in the shared
 * adInfoModel through addKsECpmInAdInfo.
 */
package com.rich.advert.kuaishou

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.AdLogger
import unnamed.AdSourceRegistry
import unnamed.AllianceAdPlugin
import unnamed.AdRenderUtils
import unnamed.BaseSplashAd

open class RcKsBaseAd : BaseSplashAd() {

    //等待初始化结束后 Rxjava转发类
    var disposable: Disposable? = null

    /**
     * Writes eCpm into adInfoModel through AdRenderUtils, then builds bidPriceStr from the
     * resulting ecpmValue rather than from eCpm itself.
     */
    fun addKsECpmInAdInfo(eCpm: Int) {
        try {
            AdRenderUtils.setBidPrice(adInfoModel, eCpm)
            // bidPriceStr is the rounded ecpm as text, for example 12.6 gives "13". Any exception,
            // including a null adInfoModel, is swallowed and leaves the bid fields as they were.
            adInfoModel!!.bidPriceStr = Math.round(adInfoModel!!.ecpmValue.toFloat()).toString()
        } catch (e: Exception) {
        }
    }

    /**
     * 当快手初始化完毕后执行
     * @param rqCallback 回调
     */
    fun rq(rqCallback: RqCallback) {
        val unionAdsMap: Map<String, AllianceAdPlugin>? =
            AdSourceRegistry.getInstance().getSourcesByUnionCode()
        // When there is no registry, no plugin under "kuaishou" or a null subject, rq returns
        // without running the callback, so the ad reports neither success nor error.
        if (unionAdsMap == null || unionAdsMap.size <= 0) {
            return
        }
        var isContains: Boolean = unionAdsMap.containsKey("kuaishou");
        if (isContains) {
            // The cast throws ClassCastException if a plugin of another type is registered under
            // this key.
            val instanceObject: RcKsPlugin =
                unionAdsMap["kuaishou"] as RcKsPlugin;

            val singleSubject = instanceObject.singleSubject

            if (singleSubject != null) {
                var isSuccess: Boolean? = singleSubject.value
                AdLogger.log("##### isSuccess : $isSuccess");
                if (isSuccess != null && isSuccess) {
                    rqCallback.callback()
                } else {
                    AdLogger.log(">>> request wait ks init end")
                    //快手还未初始化成功，等待初始化结束之后再执行广告的加载操。
                    disposable = singleSubject.subscribe(Consumer<Boolean> { isSuccess ->
                        AdLogger.log(">>> init request singleSubject send callback");
                        // A false emission is ignored and the subscription stays open. After the
                        // first true emission the callback runs, then the subscription stored in
                        // the field is disposed so later emissions cannot repeat the request.
                        if (isSuccess) {
                            rqCallback.callback();
                            if (disposable != null) {
                                val disposable: Disposable? = this@RcKsBaseAd.disposable
                                if (disposable != null && !disposable!!.isDisposed) {
                                    AdLogger.log("##### callback dispose")
                                    disposable!!.dispose();
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Empty defaults; the ad classes here override requestAd, showAd and bindingFailAd with a
     * price.
     */
    override fun requestAd() {
    }

    override fun bindingSuccessAd() {
    }

    override fun showAd() {
    }

    override fun bindingFailAd(errorCode: Int) {
        //空方法
    }

    override fun bindingFailAd(errorCode: Int, price: Int) {

    }

    override fun isVideoSoundMute(): Boolean {
        return false
    }

    override fun setVideoSoundMute(mute: Boolean) {

    }

    //自己写的一个接口，方面处理初始化成功后调用请求
    interface RqCallback {
        fun callback()
    }

}
