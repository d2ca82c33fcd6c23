package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Defaults hold when the JSON omits a key. dtCode and spCode share XXL-13.
 */
class AdaptiveActionConfig {
    @SerializedName("adaptiveActionZtyw")
    var ztywCode: String = "XXL-12"
    @SerializedName("adaptiveActionSt")
    var stCode: String = "XXL-11"
    @SerializedName("adaptiveActionDt")
    var dtCode: String = "XXL-13"
    @SerializedName("adaptiveActionSp")
    var spCode: String = "XXL-13"
}
