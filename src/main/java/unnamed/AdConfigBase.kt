/*
 * Open base for ad configuration, built either with no arguments or with an ad ID, union and
 * request order, and offering nullable-string setters plus an Int show count for the values listed
 * on each setter.
 */
package unnamed

@Suppress("unused")
open class AdConfigBase {

    constructor()

    constructor(adId: String?, adUnion: String?, requestOrder: String?)

    /**
     * 广告平台ID
     */
    fun setAdsAppId(adsAppId: String?) {

    }

    /**
     * 广告位
     */
    fun setAdPosition(adPosition: String?) {

    }

    /**
     * 请求序列
     */
    fun setRequestOrder(requestOrder: String?) {

    }

    /**
     * 广告类型
     */
    fun setAdType(adType: String?) {

    }

    /**
     * 广告ID
     */
    fun setAdId(adId: String?) {

    }

    /**
     * 显示广告的频率
     */
    fun setShowNum(showNum: Int) {

    }

    fun setAdUnion(adUnion: String?) {

    }
}
