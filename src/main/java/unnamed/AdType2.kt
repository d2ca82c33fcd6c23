package unnamed

/**
 * Codes are strings, so compare them with code and not by ordinal.
 */
enum class AdType2(@JvmField var value: String) {
    SPLASH("0"), // 开屏
    BANNER("1"),
    INTERACTION("2"), // 插屏

    FULL_SCREEN_VIDEO("3"), // 全屏
    REWARD_VIDEO("4"), // 激励
    NATIVE_TEMPLATE("5"), // 模板
    SELF_RENDER("6"), // 自渲染

    BUOY("7"), // 浮窗
    DRAW("8") // 抖音
}
