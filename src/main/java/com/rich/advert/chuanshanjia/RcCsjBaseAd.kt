/*
 * The base class for the chuanshanjia ad types. It leaves the BaseSplashAd hooks empty for
 * subclasses to override, and adds two shared helpers. One copies a bid price from an SDK media
 * map into adInfoModel. The other, rq, holds a request back until TTAdSdk reports ready. It does
 * this by subscribing to the registered RcCsjPlugin's singleSubject and keeping that subscription
 * in disposable until the first true value arrives.
 */
package com.rich.advert.chuanshanjia

import android.text.TextUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.AdSourceRegistry
import unnamed.BaseSplashAd

open class RcCsjBaseAd : BaseSplashAd() {
    /**
     * Empty default. Each ad type overrides it to build its AdSlot and start loading.
     */
    override fun requestAd() {}
    override fun bindingSuccessAd() {}
    override fun bindingFailAd(errorCode: Int) {}
    override fun bindingFailAd(errorCode: Int, price: Int) {}
    override fun setVideoSoundMute(mute: Boolean) {}
    /**
     * Reports unmuted here. A subclass that controls sound must override it.
     */
    override fun isVideoSoundMute(): Boolean {
        return false
    }

    override fun showAd() {}

    /**
     * Holds the latest subscription made by rq. A second rq call made while still waiting
     * overwrites it.
     */
    var disposable: Disposable? = null

    /**
     * Reads the "price" entry as text, parses it as a double and truncates it to an int, so "12.7"
     * becomes 12. A null map, a missing key or an empty value leaves adInfoModel unchanged.
     */
    fun addCsjECpmInAdInfo(mediaMap: Map<String, Any>?) {
        try {
            if (mediaMap != null) {
                if (mediaMap.containsKey(EC_PM_MAP_KEY)) {
                    val priceObj = mediaMap[EC_PM_MAP_KEY]
                    if (priceObj != null && !TextUtils.isEmpty(priceObj.toString())) {
                        val ecpmValue = priceObj.toString().toDouble().toInt()
                        AdRenderUtils.setBidPrice(adInfoModel, ecpmValue)
                        // Copies whatever bidPrice holds after setBidPrice into bidECPM as text. A
                        // null adInfoModel throws here, and the catch below swallows that, just as
                        // it swallows a NumberFormatException from a non-numeric price.
                        adInfoModel!!.bidECPM = adInfoModel!!.bidPrice.toString()
                        AdLogger.log(" >>穿山甲binding价 cpm : $ecpmValue")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs the callback at once when the CSJ SDK is ready, otherwise once the
     * plugin's init subject reports success.
     */
    open fun rq(rqCallback: RqCallback) {
        if (TTAdSdk.isSdkReady()) {
            AdLogger.log(">>> init request already send callback")
            rqCallback.callback()
        } else {
            val chuanshanjiaPlugin = AdSourceRegistry.getInstance().getSourcesByUnionCode()
            if (chuanshanjiaPlugin != null && chuanshanjiaPlugin.isNotEmpty()
                && chuanshanjiaPlugin.containsKey("chuanshanjia")
            ) {
                // The cast is outside any try. An entry of another type throws ClassCastException
                // out of rq.
                val csjPlugin = chuanshanjiaPlugin["chuanshanjia"] as RcCsjPlugin
                csjPlugin.singleSubject?.subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean) {
                        AdLogger.log(">>> init request singleSubject send callback")
                        // False values are ignored and keep the subscription alive. The first true
                        // value runs the callback once and then disposes the stored subscription,
                        // so later emissions do not call it again.
                        if (t) {
                            rqCallback.callback()
                            if (disposable != null && disposable?.isDisposed == false) {
                                disposable!!.dispose()
                            }
                        }
                    }
                })?.also { disposable = it }
            }
        }
    }

    interface RqCallback {
        fun callback()
    }

    companion object {
        /**
         * The media map key that addCsjECpmInAdInfo reads the price from.
         */
        const val EC_PM_MAP_KEY = "price"
    }
}
