/*
 * Serves as the base for this network's ad classes. It overrides BaseSplashAd's request, show,
 * mute and bidding callbacks with empty bodies, and sound always reports muted, so subclasses
 * override only what they need. It also maps bid-failure codes to reason text and copies a price
 * string into adInfoModel's bid price.
 */
package com.rich.advert.baiqingteng

import android.text.TextUtils
import unnamed.AdRenderUtils
import unnamed.BaseSplashAd

open class RcBqtBaseAd : BaseSplashAd() {
    override fun requestAd() {}

    override fun isVideoSoundMute(): Boolean = true

    override fun setVideoSoundMute(mute: Boolean) {}


    override fun showAd() {}

    /**
     * Codes 2001, 2002, 2003 and 2005 each get their own reason; any other code, including 2004,
     * gets the generic reason.
     */
    fun getReasonMsg(code: Int): String {
        var fillFailedReason: String
        when (code) {
            2001 -> fillFailedReason = "广告超时"
            2002 -> fillFailedReason = "竞争力不足"
            2003 -> fillFailedReason = "出价低于底价"
            2005 -> fillFailedReason = "竞价失败"
            else -> fillFailedReason = "其他原因"
        }
        return fillFailedReason
    }

    override fun bindingFailAd(code: Int) {}

    override fun bindingSuccessAd() {}

    override fun bindingFailAd(code: Int, price: Int) {}

    /**
     * "8.7" becomes 8; an unparsable string leaves price at 0, which is still passed on. An empty
     * string returns early, and any exception from the update is swallowed.
     */
    fun addBqtECpmInAdInfo(priceStr: String) {
        try {
            if (TextUtils.isEmpty(priceStr)) {
                return
            }
            var price = 0
            try {
                price = priceStr.toDouble().toInt()
            } catch (e: Exception) {
            }
            AdRenderUtils.setBidPrice(adInfoModel, price)
            // bidPriceStr mirrors whatever bidPrice holds after setBidPrice.
            adInfoModel!!.bidPriceStr = adInfoModel!!.bidPrice.toString()
        } catch (e: Exception) {
        }
    }
}
