/*
 * Gson-mapped list of ParallelStrategy ad sources, ordered by the first entry's ecpm times 100,
 * rounded to an integer.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class AdList : Comparable<AdList> {
    /**
     * 广告源列表
     */
    @SerializedName("adList")
    @JvmField var adList: ArrayList<ParallelStrategy>? = null

    override fun toString(): String {
        return "adList = $adList"
    }

    val firstEcpm: Float
        get() {
            if (adList == null) {
                return 0F
            }
            val first = adList?.get(0)?.ecpm ?: 0F
            return first * 100
        }

    val firstAd: ParallelStrategy?
        get() {
            if (adList == null) {
                return null
            }
            return adList?.get(0)
        }

    override fun compareTo(other: AdList): Int {
        // Example: first ecpms 1.234 and 1.236 become 123 and 124, so the second list sorts later,
        // while 1.231 and 1.234 tie at 123.
        return firstEcpm.roundToInt().compareTo(other.firstEcpm.roundToInt())
    }

}
