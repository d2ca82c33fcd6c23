/*
 * Gson-mapped action codes, one per category; each default stays whenever its JSON key is absent,
 * and Dt and Sp share one default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdaptiveActionConfig {
    @SerializedName("adaptiveActionZtyw")
    @JvmField var ztywCode: String = "XXL-12"
    @SerializedName("adaptiveActionSt")
    @JvmField var stCode: String = "XXL-11"
    @SerializedName("adaptiveActionDt")
    @JvmField var dtCode: String = "XXL-13"
    @SerializedName("adaptiveActionSp")
    @JvmField var spCode: String = "XXL-13"
}
