/*
 * Gson-mapped XXL codes per category; defaults hold when keys are missing, and Dt and Sp default
 * alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdaptiveXxlConfig {
    @SerializedName("adaptiveXxlZtyw")
    @JvmField var ztywCode: String = "XXL-1"
    @SerializedName("adaptiveXxlSt")
    @JvmField var stCode: String = "XXL-3"
    @SerializedName("adaptiveXxlDt")
    @JvmField var dtCode: String = "XXL-4"
    @SerializedName("adaptiveXxlSp")
    @JvmField var spCode: String = "XXL-4"
}
