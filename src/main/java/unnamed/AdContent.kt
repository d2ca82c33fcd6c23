/*
 * Gson-mapped description of one ad item: image, links, template, display texts and navigation
 * target. The hot-area flag and the extra JSON string are stored raw and read through helpers that
 * interpret them on each access.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class AdContent {

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("contentType")
    var contentType: Int = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("deepLinkUrl")
    var deepLinkUrl: String? = null

    @SerializedName("template")
    var template: Int = 0

    @SerializedName("defaultStlye")
    var defaultStyle: String? = null

    /**
     * Kept as the raw integer from JSON and read only through isHotArea.
     */
    @SerializedName("isHotAreas")
    private var hotArea: Int = 0

    @SerializedName("extra")
    var extra: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("contentDesc")
    var contentDesc: String? = null

    @SerializedName("operatingId")
    var operatingId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("countDown")
    var countDown: Int = 3

    @SerializedName("pagePath")
    var pagePath: String = ""

    @SerializedName("tabName")
    var tabName: String = ""

    /**
     * Any nonzero value, including a negative one, counts as a hot area.
     */
    fun isHotArea(): Boolean {
        return hotArea != 0
    }

    /**
     * Parses extra anew with a fresh Gson on every read; null extra gives null, Gson turns JSON
     * numbers into Double, so "[1,\"a\"]" yields [1.0, "a"], and malformed JSON throws.
     */
    val extraList: List<Any>?
        get() = extra?.let { Gson().fromJson(it, object : TypeToken<List<Any>>() {}.type) }
}
