/*
 * Holds ad settings parsed by Gson, with each property read from the JSON key named in its
 * @SerializedName. The class has no explicit constructor, so Gson can build it through the
 * no-argument constructor, and any key missing from the JSON keeps the default shown here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdConfig {
    /**
     * The JSON key differs from the property name, so renaming the property is harmless but
     * changing the annotation value breaks parsing.
     */
    @SerializedName("adaptiveKp")
    @JvmField var kpVersion: String? = "KP-1"
    @SerializedName("adaptiveTp")
    @JvmField var tpVersion: String? = "TP-1"
    @SerializedName("adaptiveCp")
    @JvmField var cpVersion: String? = "XP-1"
    @SerializedName("adaptivePush")
    @JvmField var pushVersion: String? = "PUSH-2"
    @SerializedName("adaptiveWzl")
    @JvmField var wzlVersion: String? = "WZL-1"
    @SerializedName("adaptiveZyy")
    @JvmField var zyyVersion: String? = "icon-1"
    @SerializedName("adaptiveBn")
    @JvmField var bnVersion: String? = "XF-1"

    /**
     * Each nested config starts as a new instance, so it is non-null unless the JSON replaces it.
     */
    @SerializedName("info")
    @JvmField var info: AdaptiveXxlConfig? = AdaptiveXxlConfig()
    @SerializedName("patch")
    @JvmField var patch: AdaptiveActionConfig? = AdaptiveActionConfig()
    @SerializedName("close_path")
    @JvmField var closePath: TckpAdaptConfig? = TckpAdaptConfig()
}
