/*
 * Gson fills tckpVersion from the adaptiveTckp key, keeping "XXL-14" when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TckpAdaptConfig {

    /**
     * 适配tckp版本
     */
    @SerializedName("adaptiveTckp")
    @JvmField var tckpVersion : String = "XXL-14"
}
