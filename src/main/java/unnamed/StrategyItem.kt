/*
 * Gson model of one strategy entry. Each JSON key has the same name as its property, so renaming a
 * property breaks deserialization unless its annotation keeps the old key. The class has a
 * no-argument constructor, so Gson uses it: the numeric fields stay 0 and the nullable fields stay
 * null when a key is missing. adSpaceName can only be read from outside, through getAdSpaceName.
 * shieldStrategies is read-only to Kotlin code, and only deserialization fills it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 策略项（displayMode 为 2 时取第一项填入广告）
 */
class StrategyItem {
    @SerializedName("groupId") var groupId: Int? = null
    @SerializedName("adSourceCode") var adSourceCode: String? = null
    @SerializedName("productModel") var productModel: String? = null
    @SerializedName("refreshCount") var refreshCount = 0
    @SerializedName("adSpaceName") private var adSpaceName: String? = null
    fun getAdSpaceName(): String? = adSpaceName
    @SerializedName("adSpaceId") var adSpaceId: String? = null
    @SerializedName("adCode") var adCode: String? = null
    @SerializedName("cacheMode") var cacheMode = 0
    @SerializedName("tagId") var tagId: String? = null
    @SerializedName("adSourceName") var adSourceName: String? = null
    @SerializedName("bannerSize") var bannerSize: String? = null
    @SerializedName("pollInterval") var pollInterval = 0
    @SerializedName("bidType") var bidType = 0
    @SerializedName("channelType") var channelType = 0
    @SerializedName("layoutMode") var layoutMode = 0
    @SerializedName("reportCount") var reportCount = 0
    @SerializedName("status") var status = 0
    @SerializedName("bidFloor") var bidFloor = 0
    @SerializedName("extraParams") var extraParams: String? = null
    @SerializedName("adSdkVersion") var adSdkVersion: String? = null
    @SerializedName("extraPayload") var extraPayload: String? = null
    @SerializedName("imageSize") var imageSize: String? = null
    @SerializedName("errorList") var errorList: List<String>? = null
    @SerializedName("shieldStrategies") val shieldStrategies: List<ShieldStrategy>? = null
}
