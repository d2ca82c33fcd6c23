package unnamed

/**
 * Constant names and order define name() and ordinal. Renaming or reordering constants changes
 * both.
 */
enum class AdType {
    VIDEO_TYPE,//  视频
    BIG_IMG_TYPE,// 单图
    SMALL_IMG_TYPE,// 单图缩略图
    THREE_IMG_TYPE,// 三大图
}
