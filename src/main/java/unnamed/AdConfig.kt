package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The class has a no-arg constructor, so Gson keeps these defaults for keys missing from the JSON.
 * An explicit JSON null still sets a field to null.
 */
class AdConfig {
    @SerializedName("adaptiveKp")
    var kpVersion: String? = "KP-1"
    @SerializedName("adaptiveTp")
    var tpVersion: String? = "TP-1"
    @SerializedName("adaptiveCp")
    var cpVersion: String? = "XP-1"
    @SerializedName("adaptivePush")
    var pushVersion: String? = "PUSH-2"
    @SerializedName("adaptiveWzl")
    var wzlVersion: String? = "WZL-1"
    @SerializedName("adaptiveZyy")
    var zyyVersion: String? = "icon-1"
    @SerializedName("adaptiveBn")
    var bnVersion: String? = "XF-1"

    @SerializedName("info")
    var info: AdaptiveXxlConfig? = AdaptiveXxlConfig()
    @SerializedName("patch")
    var patch: AdaptiveActionConfig? = AdaptiveActionConfig()
    @SerializedName("close_path")
    var closePath: TckpAdaptConfig? = TckpAdaptConfig()
}
