package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Defaults hold when the JSON omits a key. dtCode and spCode share XXL-4.
 */
class AdaptiveXxlConfig {
    @SerializedName("adaptiveXxlZtyw")
    var ztywCode: String = "XXL-1"
    @SerializedName("adaptiveXxlSt")
    var stCode: String = "XXL-3"
    @SerializedName("adaptiveXxlDt")
    var dtCode: String = "XXL-4"
    @SerializedName("adaptiveXxlSp")
    var spCode: String = "XXL-4"
}
