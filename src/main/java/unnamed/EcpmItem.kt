/*
 * One price level read from the JSON field ecpm; a missing value stays 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** 阶梯价格中的一档 */
class EcpmItem {
    @SerializedName("ecpm")
    var ecpm: Float = 0f
}
