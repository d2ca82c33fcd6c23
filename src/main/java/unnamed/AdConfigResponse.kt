/*
 * Gson-mapped config payload whose short JSON keys become readable properties; AdPluginLoader
 * copies these values into AdConfigHolder and AppInfo once the config request succeeds, and a
 * missing key keeps the default shown here.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.rich.adcore.bean.RcTaskDescModel

class AdConfigResponse {

    /**
     * Widened to Double when copied into AdConfigHolder.scale.
     */
    @SerializedName("vgap")
    var verticalGap: Float = 0f

    @SerializedName("bp")
    var bp: Double = 0.0

    /** 任务描述列表  */
    @SerializedName("tdl")
    var taskDescList: ArrayList<RcTaskDescModel>? = null

    /**
     * Replaces AdConfigHolder.keywords when present.
     */
    @SerializedName("glt")
    var guideLinkTexts: ArrayList<String>? = null

    /**
     * Copied unchanged into AdConfigHolder.adMode.
     */
    @SerializedName("autoSw")
    var autoSwitch: Int = 0

    /** 直接下载  */
    @SerializedName("directDownload")
    var directDownload: Int = 0

    /** 广告源有效时间  */
    @SerializedName("adsSourceValidTime")
    var adsSourceValidTime: Int = 0

    /** 联盟广告列表  */
    @SerializedName("allianceBases")
    var allianceBases: List<AllianceBase>? = null

    /** 广告超时时间  */
    @SerializedName("ad_timeout")
    var adTimeout: Int = 5000

    /**
     * Copied into AdConfigHolder.ratio, staying 0.5 if the key is absent.
     */
    @SerializedName("ep")
    var ep: Double = 0.5

    /**
     * Copied into AdConfigHolder.lastShowTime with no unit conversion.
     */
    @SerializedName("ct")
    var cacheTime: Long = 10000
}
