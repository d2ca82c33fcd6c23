/*
 * Turns the reported 优量汇 price into a bid price on adInfoModel and maps platform error codes to
 * common reason codes for subclasses. Its lifecycle overrides do nothing, so each concrete ad
 * supplies its own request, show and bidding behaviour.
 */
package com.rich.advert.youlianghui

import android.text.TextUtils
import unnamed.AdLogger
import unnamed.AdRenderUtils
import unnamed.BaseSplashAd

/**
 * 描述： 优量汇
 */
open class RcYlhBaseAd : BaseSplashAd() {

    fun addYlhECpmInAdInfo(eCpmLevel: String, eCpm: Int) {
        try {
            AdLogger.log("优量汇 原始返回>>>>>  eCpmLevel : $eCpmLevel   eCpm : $eCpm")
            // A positive eCpm is used directly. Otherwise the level string is looked up in
            // adInfoModel.ecpmMap and rounded, so a mapped 12.6 becomes 13. An empty or unknown
            // level leaves the bid price untouched.
            if (eCpm > 0) {//优先用这个回调
                AdLogger.log("优量汇 ori>>>>>  binding价 cpm : $eCpm")
                AdRenderUtils.setBidPrice(adInfoModel, eCpm)
            } else {//多阶价
                if (!TextUtils.isEmpty(eCpmLevel)) {
                    if (adInfoModel?.ecpmMap?.containsKey(eCpmLevel) == true) {
                        var tempEcpm = adInfoModel?.ecpmMap?.get(eCpmLevel)
                        var ecpm = 0
                        if (tempEcpm != null) ecpm = Math.round(tempEcpm)
                        AdLogger.log("优量汇 ori>>>>>  多阶价 cpm : $ecpm")
                        AdRenderUtils.setBidPrice(adInfoModel, ecpm)
                    }
                }
            }
            if (adInfoModel != null) {
                // ecpmText always takes the rounded ecpmValue, even when no price was set above. A
                // null ecpmValue gives "0".
                adInfoModel?.ecpmText = "${Math.round(adInfoModel?.ecpmValue?.toFloat() ?: 0f)}"
            }
        } catch (e: Exception) {
        }
    }

    override fun requestAd() {
    }

    override fun showAd() {
    }

    override fun bindingSuccessAd() {
    }

    override fun bindingFailAd(errorCode: Int) {
    }

    override fun bindingFailAd(errorCode: Int, price: Int) {
    }

    override fun isVideoSoundMute(): Boolean {
        return false
    }

    override fun setVideoSoundMute(mute: Boolean) {
    }

    //平台错误码转换为通用错误码，其余错误码返回10001
    fun getReasonCode(errorCode: Int): Int {
        // Only 2002 maps to 1. Every other code, including 0, becomes 10001.
        return if (errorCode == 2002) {
            1
        } else {
            10001
        }
    }
}
