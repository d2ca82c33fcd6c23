/*
 * Maps a server-sent ad strategy configuration through Gson, and the Kotlin initializers act as
 * defaults for keys the JSON leaves out. The lazy adIds list gathers distinct union codes from the
 * strategy, RTB and floor entries. defaultUnionConfigs then pairs each code with its matching
 * unionConfigs entry or a bare fallback, and getReportList returns that list. isNewUserShieldMatch
 * relies on isFirstInstall, which writes a first-seen timestamp to MmkvStore on its first call.
 * Most other members are flags read through small helpers that compare an int code to 1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdConfig2 {
    @SerializedName("adsStrategyY")
    @JvmField var adsStrategyY: List<AdList>? = null

    @SerializedName("adsStrategyB")
    @JvmField var adsStrategyB: List<AdList>? = null

    @SerializedName("adsStrategyK")
    @JvmField var adsStrategyK: List<AdList>? = null

    @SerializedName("adsRTBStrategy")
    @JvmField var adsRtbStrategy: ArrayList<ParallelStrategy>? = null // rtb广告配置

    @SerializedName("floorStrategy")
    @JvmField var floorStrategy: ParallelStrategy? = null // 底价策略配置

    @SerializedName("include")
    @JvmField var include: NodeInfo? = null // 自定义节点

    @SerializedName("templates")
    @JvmField var templates: List<PopupTemplate>? = null // 浮窗模板样式

    @SerializedName("adsDisType")
    @JvmField var adsDisType = 0 // 浮窗模板选择 0:权重 1:随机 2:顺序

    @SerializedName("template")
    @JvmField var template = 0 // 浮窗模板打开方式


    @SerializedName("openType")
    @JvmField var openType = 0 // enum|0=不启动;1=默认浏览器;3=app用webview打开 4=app跳app

    @SerializedName("subject")
    @JvmField var subject: String? = null // open_type=3时，webview的标题标签

    @SerializedName("templateUsescenario")
    @JvmField var templateUsescenario = 0 // 模板使用场景（彩蛋活动使用）-1=都使用;0=进入彩蛋页面，首个黑鸟广告使用;1=365天内，某个小时，首次点击右下角浮窗广告使用;2=720天内，某个天，首次进入彩蛋页面使用;3=中奖使用;4=未中奖使用

    @SerializedName("isSelfAdaption")
    @JvmField var isSelfAdaption = 0 // 自适应开关(1:开启，0:关闭)

    @SerializedName("defaultTemplateStyle")
    @JvmField var defaultTemplateStyle: AdConfig? = null // 默认样式（仅在开启自适应样式后生效）

    @SerializedName("isRichRender")
    @JvmField var isRichRender = 0 // 代码位类型(1:官方渲染，0:富媒体渲染)

    @SerializedName("advertName")
    @JvmField var advertName: String? = null // 广告名称

    @SerializedName("isMainThread")
    @JvmField var isMainThread = 0 // 是否需要广告与app在同一线程(1:同线程 0：不同线程)

    @SerializedName("operating")
    @JvmField var operating:Any? = null // 控制广告同时只展示一个（ 0:所有广告   1:大于16进制的广告id，比如 11  ；2： 小于10进制的广告id，比如 8）

    @SerializedName("timestamp")
    @JvmField var timestamp: Long = 0

    @SerializedName("styleConfig")
    @JvmField var styleConfig: AdStyleConfig? = null // 样式配置列表

    @SerializedName("isHotAreas")
    @JvmField var isHotAreas = 0 // 是否有热区广告,1：大卡中小广告   0：没有大广告

    @SerializedName("isMute")
    @JvmField var isMute = 0 // 是否静音：0：不静音   1：静音

    @SerializedName("hotAreasChannel")
    @JvmField var hotAreasChannel: String? = null

    @SerializedName("isNewUserShield")
    @JvmField var isNewUserShield = 0 // 新用户屏蔽(1:是, 0:否)

    @SerializedName("appVersionType")
    @JvmField var appVersionType = 0 // app版本控制开关(1:开启, 0:关闭)

    @SerializedName("appVersionStart")
    @JvmField var appVersionStart = 0 // app版本控制开始版本值

    @SerializedName("appVersionEnd")
    @JvmField var appVersionEnd = 0 // app版本控制终止版本值

    @SerializedName("acsL")
    @JvmField var acsL: ArrayList<Any?>? = null

    @SerializedName("aocsL")
    @JvmField var aocsL: ArrayList<Any?>? = null //  操作列表

    @SerializedName("avcsL")
    @JvmField var avcsL: ArrayList<Any?>? = null // 控制列表

    @SerializedName("avsL")
    @JvmField var avsL: ArrayList<Any?>? = null // 广告时间（广告时间策略控制）

    @SerializedName("alcsL")
    @JvmField var alcsL: ArrayList<Any?>? = null // rtb竞价相关配置控制

    @SerializedName("unionConfigs")
    @JvmField var unionConfigs: ArrayList<RcUnionConfig>? = null // 广告数据缓存控制

    @SerializedName("mt")
    @JvmField var mt = 0 //浮窗退出方式(0:点击关闭 1:任意位置点击关闭)

    @SerializedName("assL")
    @JvmField var assL: ArrayList<ShieldStrategy>? = null // 位置屏蔽策略

    @SerializedName("ecpm")
    @JvmField var ecpm = 0 // 广告报表接口缓存：1：上报 大于1   ：不上报；2：从储存中获取

    @SerializedName("cdxListL")
    @JvmField var cdxListL: List<Any?>? = null // 渠道列表

    @SerializedName("oia")
    @JvmField var oia = 0 // 置位时，在进入积分页时调用展示广告接口(1:开启，0:不开启)

    @SerializedName("art")
    @JvmField var art = 0 // 广告刷新间隔,单位s,-1为不刷新，0:不设置

    @SerializedName("isAuCls")
    @JvmField var isAuCls = 0// 标识是否覆盖 avcsL cfg

    @SerializedName("adsStrategy")
    @JvmField var adsStrategy: List<AdList>? = null //  rtb竞价配置

    /**
     * Computed once on first read and then cached, so later changes to adsStrategy, adsRtbStrategy
     * or floorStrategy are not reflected, and the transient delegate keeps Gson from reading or
     * writing it. Order follows first appearance: strategy entries, then RTB entries, then the
     * floor. Example: strategy unions a and b, RTB unions b and c, and a null floor give [a, b,
     * c].
     */
    @delegate:Transient
    val adIds: List<String> by lazy {
        val list = ArrayList<String>()
        // Skips null, empty and already collected codes; contains is a linear scan, which keeps
        // insertion order without a set.
        fun addUniqueNonEmpty(s: String?) {
            if (!s.isNullOrEmpty() && !list.contains(s)) list.add(s)
        }
        adsStrategy?.forEach { s -> s.adList?.forEach { addUniqueNonEmpty(it.adUnion) } }
        adsRtbStrategy?.forEach { addUniqueNonEmpty(it.adUnion) }
        addUniqueNonEmpty(floorStrategy?.adUnion)
        list
    }

    /**
     * Also cached on first read and built from adIds, so both freeze at the config state seen on
     * that first access, and later unionConfigs changes are missed too.
     */
    @delegate:Transient
    val defaultUnionConfigs: List<RcUnionConfig> by lazy { buildUnionConfigs(adIds) }

    @SerializedName("adPostId")
    @JvmField var adPostId: String? = null //openinstall 广告位ID adPostId

    @SerializedName("isCachestrategy")
    @JvmField var isCachestrategy: Boolean = false // true时需要取openinstall adPostId(前端开发)

    @SerializedName("adStrategyId")
    @JvmField var adStrategyId: String? = null //广告投放策略ID


    @SerializedName("rtbGroupNum")
    @JvmField var rtbGroupNum: Int = 3 // RTB竞价分组数量（默认分3组）

    // 开屏是否同时请求缓存
    @SerializedName("isCacheNext")
    @JvmField var isCacheNext: Int = 1

    /**
     * Milliseconds, since cacheDuration passes it on unscaled; the default 3 * 60 * 1000 is
     * 180000, three minutes.
     */
    @SerializedName("strategy_staytime")
    @JvmField var strategyStaytime: Int = 3 * 60 * 1000 // 策略缓存时间

    // openinstal渠道参数
    @SerializedName("iaic")
    @JvmField var iaic: String? = "" // 渠道service信息

    @SerializedName("iarc")
    @JvmField var iarc: String? = "" // 渠道配置信息

    @SerializedName("iacl")
    @JvmField var iacl: String? = "" // 渠道代码

    /**
     * This timeout and the two below each default to 10000 ms when the JSON omits them.
     */
    @SerializedName("ad_timeout")
    @JvmField var adTimeout: Int = 10 * 1000

    @SerializedName("load_timeout")
    @JvmField var loadTimeout: Int = 10 * 1000

    @SerializedName("source_timeout")
    @JvmField var sourceTimeout: Int = 10 * 1000

    // 猜你喜欢
    @SerializedName("asts")
    @JvmField var asts: Int = 3//24小时内存活的广告，最多展示3次

    @SerializedName("aste")
    @JvmField var aste: Int = 10//一次App生命周期内可以展示的广告个数

    @SerializedName("cdt")
    @JvmField var cdt: Int = 5//相邻展示广告间隔时间（单位：分钟），第一次展现不遵循，所有猜你喜欢广告公用一个

    /**
     * Any non-zero code counts here, unlike the other flag helpers, which require exactly 1.
     */
    fun hasHotAreas(): Boolean {
        return isHotAreas != 0
    }

    fun isNewUserShielded(): Boolean = isNewUserShield == 1

    /**
     * Carries the side effect of isFirstInstall. With shielding on it returns true only inside the
     * first-install window, and with shielding off only outside it. Example: isNewUserShield 1
     * with the first call 30 hours ago gives false.
     */
    fun isNewUserShieldMatch(): Boolean {
        val firstInstall = isFirstInstall()
        return if (isNewUserShielded()) firstInstall else !firstInstall
    }

    /**
     * When no value is stored, the call records the current time and returns true. Later calls
     * return true only while fewer than 24 whole hours have passed since that stored time. The key
     * is a fixed string, so every instance reads and sets the same entry.
     */
    fun isFirstInstall(): Boolean {
        val key = richFirstInstallKey
        val v = MmkvStore.getLong(key, 0)
        return if (v == 0L) {
            MmkvStore.putLong(key, System.currentTimeMillis())
            true
        } else {
            isWithinDay(v)
        }
    }

    val richFirstInstallKey: String = "mmkv_key_rich_first_install"

    fun isAuClsEnabled(): Boolean = isAuCls == 1

    fun isOiaEnabled(): Boolean = oia == 1

    // 版本控制判断（0关闭，1开启）
    fun isVersionInRange(currentVersion: Int): Boolean {
        // With control off every version passes. Otherwise both ends are inclusive: start 100 and
        // end 120 accept 100 and 120 but not 121. If start exceeds end the range is empty and
        // nothing passes.
        if (appVersionType == 0) return true
        return currentVersion in appVersionStart..appVersionEnd
    }

    /**
     * A timestamp in the future, as after a clock change, counts as within the day. Hours are
     * truncated by integer division, so 23 h 59 min gives 23 and passes, while exactly 24 h fails.
     */
    fun isWithinDay(timestamp: Long): Boolean {
        val diff = System.currentTimeMillis() - timestamp
        if (diff < 0) return true
        val hours = diff / 1000 / 60 / 60
        return hours < 24
    }

    /**
     * 统一构建统计配置，优先使用服务器下发的配置，缺省时回退到仅含 unionCode 的默认值
     */
    fun buildUnionConfigs(origin: List<String>): List<RcUnionConfig> {
        // Keeps the size and order of origin. For each id the first unionConfigs entry with an
        // equal unionCode wins, and a null unionConfigs turns every entry into a fallback.
        return origin.map { id ->
            unionConfigs?.find { it.unionCode == id } ?: RcUnionConfig(id)
        }
    }

    // ── 广告位展示与缓存配置（AdHelper.fillAdInfo、AdCacheProvider 读取） ──
    @SerializedName("cacheTime")
    @JvmField var cacheTime: Long = 0 // 写入本地缓存的时间

    /**
     * Transient, so Gson neither fills nor writes it; it stays false after parsing until code sets
     * it.
     */
    @Transient
    @JvmField var preloaded = false // 取自缓存（预加载）的策略

    @SerializedName("requestMode")
    @JvmField var requestMode = 0 // 1:串行请求 其它:并行

    @SerializedName("adMode")
    @JvmField var adMode = 0 // 2:虚拟广告位（含自运营兜底）

    @SerializedName("virtualId")
    @JvmField var virtualId: String? = null // 虚拟广告位ID

    /**
     * Widens the Int to Long without changing units.
     */
    val cacheDuration: Long get() = strategyStaytime.toLong()

    /**
     * Returns the adTimeout value unchanged, 10000 by default.
     */
    val resultCode: Int get() = adTimeout

    /**
     * Returns the same object as defaultTemplateStyle, not a copy.
     */
    val adConfigInfo: AdConfig? get() = defaultTemplateStyle

    /**
     * Same list object as adsRtbStrategy, so changes made through either name show through the
     * other.
     */
    val sourceList: ArrayList<ParallelStrategy>? get() = adsRtbStrategy

    @SerializedName("autoPlayType")
    @JvmField var autoPlayType = 0 // 0:自动播放

    @SerializedName("displayMode")
    @JvmField var displayMode = 0 // 1:横幅 2:按策略项

    @SerializedName("sceneId")
    @JvmField var sceneId: String? = null

    @SerializedName("adEnabled")
    @JvmField var adEnabled = 1

    /**
     * The default of 1 keeps ads enabled when the JSON omits adEnabled.
     */
    fun isAdEnabled(): Boolean = adEnabled == 1

    @SerializedName("allowedChannels")
    @JvmField var allowedChannels: String? = null

    /**
     * False for a null position, and also whenever adPostId is null, since a non-null id cannot
     * equal it.
     */
    fun isRequestingFor(positionId: String?): Boolean = positionId != null && positionId == adPostId

    @SerializedName("loaded")
    @JvmField var loaded = 0

    fun isLoaded(): Boolean = loaded == 1

    @SerializedName("adList")
    val adList: List<Any>? = null

    @SerializedName("clickEvents")
    val clickEvents: List<Any>? = null

    @SerializedName("materialList")
    val materialList: List<ShieldStrategy>? = null

    @SerializedName("impressionEvents")
    val impressionEvents: List<Any>? = null

    @SerializedName("closeEvents")
    val closeEvents: List<Any>? = null

    @SerializedName("exposeEvents")
    val exposeEvents: List<Any>? = null

    /**
     * Same cached list as defaultUnionConfigs, so whichever of the two is read first fixes its
     * contents.
     */
    fun getReportList(): List<RcUnionConfig> = defaultUnionConfigs

    @SerializedName("viewWidth")
    @JvmField var viewWidth = 0

    @SerializedName("viewHeight")
    @JvmField var viewHeight = 0

    @SerializedName("failCount")
    @JvmField var failCount = 0

    @SerializedName("adLevel")
    @JvmField var adLevel = 0

    /**
     * Private with only a getter, so only Gson's reflection sets it; -1 remains when the JSON
     * lacks the key.
     */
    @SerializedName("sortOrder")
    private var sortOrder = -1

    fun getSortOrder(): Int = sortOrder

    @SerializedName("maxCacheSize")
    private var maxCacheSize = 5

    fun getMaxCacheSize(): Int = maxCacheSize

    @SerializedName("downloaded")
    private var downloaded = 0

    fun isDownloaded(): Boolean = downloaded == 1

    @SerializedName("adTagText")
    private var adTagText: String? = ""

    /**
     * Maps a null from the JSON to an empty string, so callers never get null.
     */
    fun getAdTagText(): String = adTagText ?: ""

    @SerializedName("adRank")
    private var adRank = 0

    fun getAdRank(): Int = adRank

    @SerializedName("excludedChannels")
    private var excludedChannels: String? = ""

    /**
     * Same null-to-empty mapping as getAdTagText.
     */
    fun getExcludedChannels(): String = excludedChannels ?: ""

    @SerializedName("visibleToUser")
    private var visibleToUser = 0

    fun isVisibleToUser(): Boolean = visibleToUser == 1

    @SerializedName("cacheLevel")
    @JvmField var cacheLevel = 0

    @SerializedName("strategyItems")
    @JvmField var strategyItems: MutableList<StrategyItem?>? = null

    @SerializedName("adCount")
    @JvmField var adCount = 0

    @SerializedName("maxRetryCount")
    @JvmField var maxRetryCount = 0
}
