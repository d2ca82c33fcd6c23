/*
 * Ad strategy entry parsed by Gson, holding platform keys, show count, weight, ECPM values, ladder
 * prices and request identifiers. Instances order by ECPM and then by weight.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ParallelStrategy : Comparable<ParallelStrategy> {
    /**
     * 广告平台ID
     */
    @SerializedName("adsAppId")
    @JvmField var adsAppId: String? = null

    /**
     * 广告平台Key
     */
    @SerializedName("adsAppKey")
    @JvmField var adsAppKey: String? = null

    /**
     * 显示频率
     */
    @SerializedName("showNum")
    var showNum = 0

    /**
     * 优先级
     */
    @SerializedName("weight")
    var weight = 0

    /**
     * 广告ECPM
     */
    @SerializedName("ecpm")
    @JvmField var ecpm = 0f

    /**
     * 广告竞价ECPM
     */
    @SerializedName("bidEcpm")
    @JvmField var bidEcpm = 0f

    /**
     * 广告阶梯价格，阶梯ECPM
     */
    @SerializedName("ladderEcpms")
    var ladderEcpms: List<EcpmItem>? = null

    /**
     * 是否是兜底广告
     */
    @SerializedName("isDouDiAd")
    @JvmField var isDouDiAd = false

    /**
     * Read from key "requestOrder". It stays null when the key is absent.
     */
    @SerializedName("requestOrder")
    @JvmField var requestOrder: String? = null

    @SerializedName("adType")
    var adType: String? = null

    /**
     * Read from key "adId". It stays null when the key is absent.
     */
    @SerializedName("adId")
    @JvmField var adId: String? = null

    /**
     * Read from key "adUnion". It stays null when the key is absent.
     */
    @SerializedName("adUnion")
    @JvmField var adUnion: String? = null
    /**
     * Sorts ascending by ecpm, and uses weight only when the ecpm values are equal. Example: both
     * ecpm 2.5, weights 3 and 5, gives a negative result.
     */
    override fun compareTo(parallelStrategy: ParallelStrategy): Int {
        val compare = ecpm.compareTo(parallelStrategy.ecpm)
        return if (compare == 0) weight.compareTo(parallelStrategy.weight) else compare
    }

    /**
     * Labels the output "RcParallelStrategy" and leaves out bidEcpm and adType.
     */
    override fun toString(): String {
        return "RcParallelStrategy(" +
                "adId=" + adId +
                ", adUnion=" + adUnion +
                ", requestOrder=" + requestOrder +
                ", adsAppId=" + adsAppId +
                ", adsAppKey=" + adsAppKey +
                ", showNum=" + showNum +
                ", weight=" + weight +
                ", ecpm=" + ecpm +
                ", ladderEcpms=" + ladderEcpms +
                ", isDouDiAd=" + isDouDiAd +
                ")"
    }
}
