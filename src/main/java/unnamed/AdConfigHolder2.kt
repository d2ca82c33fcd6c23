package unnamed

import com.rich.adcore.bean.RcTaskDescModel
import com.rich.adcore.config.RcAdConfig
import kotlin.jvm.JvmStatic

/**
 * 广告全局配置持有者。
 */
object AdConfigHolder2 {

    var config: RcAdConfig? = null

    var lastClickTime: Long = 0L
    var lastShowTime: Long = 0L

    var adMode: Int = 0

    var packageKey: String = ""
    var rawPackageName: String = ""

    var placeholderText: String = ""
    var channelName: String = ""

    var timeoutMs: Int = 10_000
    var scale: Float = 1f
    var ratio: Double = 0.5
    var defaultPackageName: String = "com.rich.advert"

    // ── 任务描述 / 关键词 ─────────────────────────────────────
    var taskDescs: ArrayList<RcTaskDescModel> = arrayListOf()
    var keywords: ArrayList<String> = arrayListOf()

    var splashRatio: Double = 0.0

    /** 去掉 rawPackageName 中的点号后存入 packageKey。 */
    @JvmStatic
    fun buildPackageKey() {
        // Dots are removed literally and nothing else changes, e.g. "com.rich.advert" becomes
        // "comrichadvert". An empty rawPackageName gives an empty key.
        packageKey = rawPackageName.replace(".", "")
    }

    /**
     * Only mode 1 counts as full screen, so the default 0 does not.
     */
    fun isFullScreenMode(): Boolean = adMode == 1
}
