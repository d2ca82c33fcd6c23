/*
 * Gson-mapped ad shield settings, where short JSON keys such as asu map to readable property
 * names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 广告屏蔽
 */
data class ShieldStrategy(
        @SerializedName("asu")
        var suTimes: Int? = null,
        @SerializedName("asc")
        var cacheKey: String? = null,
        @SerializedName("asvs")
        var showSeconds: Int = 0,
        @SerializedName("asve")
        var showEnd: Int = 0,
        @SerializedName("asb")
        var bidKey: String? = null,
        @SerializedName("asr")
        var reqKey: String? = null
) {

    /**
     * Prints each value under its JSON key, with the label RcAdShieldStrategy rather than the
     * class name.
     */
    override fun toString(): String {
        return "RcAdShieldStrategy(asu=$suTimes, asc=$cacheKey, asvs=$showSeconds, asve=$showEnd, asb=$bidKey, asr=$reqKey)"
    }
}
