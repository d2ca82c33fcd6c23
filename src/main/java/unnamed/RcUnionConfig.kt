package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 网盟配置
 */
data class RcUnionConfig(
    @SerializedName("unionCode")
    var unionCode: String?,
    /**
     * 缓存轮询有效期
     */
    @SerializedName("adsSourceValidTime")
    var adsSourceValidTime: Int = 1800,
    /**
     * 缓存轮询广告
     * 源客户端缓存广告的数量
     */
    @SerializedName("cacheCount")
    var cacheCount: Int = 1,
    /**
     * 最小价格
     */
    @SerializedName("minEcpm")
    var minEcpm: Int = 1
)
