/*
 * Holds one current ad position id; enter replaces it, and @Volatile makes the latest value
 * visible to other threads.
 */
package unnamed

/** 当前进程中正在请求的广告位（供策略判断是否在请求中） */
object AdRuntime {
    @Volatile
    private var positionId: String? = null

    @JvmStatic
    fun current(): String? = positionId

    @JvmStatic
    fun enter(adPositionId: String?) {
        positionId = adPositionId
    }
}
