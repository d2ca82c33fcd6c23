/*
 * Holds process-wide ad settings as mutable singleton fields. @JvmField exposes each field to Java
 * as a plain static field, so every caller reads and writes one shared copy with no
 * synchronization. buildPackageKey derives packageKey from rawPackageName, so rawPackageName must
 * be set first.
 */
package unnamed

import com.rich.adcore.bean.RcTaskDescModel
import com.rich.adcore.config.RcAdConfig
import kotlin.jvm.JvmStatic

/**
 * 广告全局配置持有者。
 */
object AdConfigHolder {

    @JvmField var config: RcAdConfig? = null

    @JvmField var lastClickTime: Long = 0L
    @JvmField var lastShowTime: Long = 0L

    @JvmField var adMode: Int = 0

    @JvmField var packageKey: String = ""
    @JvmField var rawPackageName: String = ""

    @JvmField var placeholderText: String = ""
    @JvmField var longitude: String = ""

    @JvmField var timeoutMs: Long = 10_000
    @JvmField var scale: Double = 1.0
    @JvmField var ratio: Double = 0.5
    @JvmField var defaultPackageName: String = "com.rich.advert"

    // ── 任务描述 / 关键词 ─────────────────────────────────────
    @JvmField var taskDescList: ArrayList<RcTaskDescModel> = arrayListOf()
    @JvmField var keywords: ArrayList<String> = arrayListOf()

    @JvmField var splashRatio: Double = 0.0

    @JvmField var latitude: String = ""

    /** 去掉 rawPackageName 中的点号后存入 packageKey。 */
    @JvmStatic
    fun buildPackageKey() {
        // For example, "com.rich.advert" becomes "comrichadvert".
        packageKey = rawPackageName.replace(".", "")
    }

    /**
     * Only adMode 1 returns true. The default 0 and any other value return false.
     */
    @JvmStatic
    fun isFullScreenMode(): Boolean = adMode == 1
}
