/*
 * Holds ad styling values that Gson reads from JSON: colours for text, borders, buttons and
 * background, text sizes, and corner radii for the mark, border and material image. Each field's
 * @SerializedName key differs from its Kotlin name, often by a shortened suffix such as "Col",
 * "Ul" or "Dr", so renaming a field leaves its JSON key intact, while changing the key breaks
 * parsing of existing payloads. @JvmField exposes every field as a plain public Java field without
 * getters. The class has a no-arg constructor, so a key absent from the JSON leaves the initial
 * value: null for colour strings, 0f for sizes and radii, and 0 for the Int flags adDescTextBold
 * and isLamp. Those flags expect JSON numbers, not booleans.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** 广告样式通用属性
 */
class AdStyleConfig {

    /**
     * 标题文字颜色
     */
    @SerializedName("adTitleTextCol")
    @JvmField var adTitleTextColor: String? = null

    /**
     * 标题小提示文字的大小
     */
    @SerializedName("adTitleTipsTextSize")
    @JvmField var adTitleTipsTextSize: Float = 0f

    /**
     * 标题文字的大小
     */
    @SerializedName("adTitleTextSize")
    @JvmField var adTitleTextSize: Float = 0f

    /**
     * 描述文字颜色
     */
    @SerializedName("adDescCol")
    @JvmField var adDescColor: String? = null

    /**
     * 描述文字大小
     */
    @SerializedName("adDescTextSize")
    @JvmField var adDescTextSize: Float = 0f

    /**
     * 描述文字是否加粗
     */
    @SerializedName("adDescTextBold")
    @JvmField var adDescTextBold: Int = 0

    /**
     * 广告标识边框颜色
     */
    @SerializedName("adMarkSideCol")
    @JvmField var adMarkSideColor: String? = null

    /**
     * 广告标识文字颜色
     */
    @SerializedName("adMarkTextCol")
    @JvmField var adMarkTextColor: String? = null

    /**
     * 广告标识文字大小
     */
    @SerializedName("adMarkTextSize")
    @JvmField var adMarkTextSize: Float = 0f

    /**
     * 广告标识背景颜色
     */
    @SerializedName("adMarkBgCol")
    @JvmField var adMarkBgColor: String? = null

    /**
     * 按钮背景色
     */
    @SerializedName("btnBgCol")
    @JvmField var btnBgColor: String? = null

    /**
     * 按钮文字大小
     */
    @SerializedName("btnTextSize")
    @JvmField var btnTextSize: Float = 0f

    /**
     * 按钮文字颜色
     */
    @SerializedName("btnTextCol")
    @JvmField var btnTextColor: String? = null

    /**
     * 按钮包裹侧色
     */
    @SerializedName("btnSideCol")
    @JvmField var btnSideColor: String? = null

    /**
     * 按钮箭头颜色
     */
    @SerializedName("btnSideArrowCol")
    @JvmField var btnSideArrowColor: String? = null

    /**
     * 浏览量字体颜色
     */
    @SerializedName("viewsTextCol")
    @JvmField var viewsTextColor: String? = null

    /**
     * 浏览量字体大小
     */
    @SerializedName("viewsTextSize")
    @JvmField var viewsTextSize: Float = 0f

    /**
     * 发布量字体颜色
     */
    @SerializedName("releaseTextCol")
    @JvmField var releaseTextColor: String? = null

    /**
     * 发布量字体大小
     */
    @SerializedName("releaseTextSize")
    @JvmField var releaseTextSize: Float = 0f

    /**
     * 关闭（X）图片
     */
    @SerializedName("adCloseImgSource")
    @JvmField var adCloseImgSource: String? = null

    /**
     * 广告包裹侧颜色
     */
    @SerializedName("adPackSideCol")
    @JvmField var adPackSideColor: String? = null

    /**[adPackSideColor] 边宽
     */
    @SerializedName("adPackSideSize")
    @JvmField var adPackSideSize: Float = 0f

    /**
     * 广告标识部分右上角圆角
     */
    @SerializedName("adMarkCornerUr")
    @JvmField var adMarkCornerUpperRight: Float = 0f

    /**
     * 广告标识部分左上角圆角
     */
    @SerializedName("adMarkCornerUl")
    @JvmField var adMarkCornerUpperLeft: Float = 0f

    /**
     * 是否需要广告标识部分有灯效
     */
    @SerializedName("isLamp")
    @JvmField var isLamp: Int = 0

    /**
     * 广告标识部分左下角圆角
     */
    @SerializedName("adMarkCornerDl")
    @JvmField var adMarkCornerDownLeft: Float = 0f

    /**
     * 广告边框左上角圆角
     */
    @SerializedName("adBorderCornerUl")
    @JvmField var adBorderCornerUpperLeft: Float = 0f

    /**
     * 广告边框右上角圆角
     */
    @SerializedName("adBorderCornerUr")
    @JvmField var adBorderCornerUpperRight: Float = 0f

    /**
     * 广告标识部分右下角圆角
     */
    @SerializedName("adMarkCornerDr")
    @JvmField var adMarkCornerDownRight: Float = 0f

    /**
     * 广告边框左下角圆角
     */
    @SerializedName("adBorderCornerDl")
    @JvmField var adBorderCornerDownLeft: Float = 0f

    /**
     * 广告边框右下角圆角
     */
    @SerializedName("adBorderCornerDr")
    @JvmField var adBorderCornerDownRight: Float = 0f

    /*
    广告物料图片左上角圆角
     */
    @SerializedName("adMaterialCornerUl")
    @JvmField var adMaterialCornerUpperLeft: Float = 0f

    /**
     * 广告物料图片右上角圆角
     */
    @SerializedName("adMaterialCornerUr")
    @JvmField var adMaterialCornerUpperRight: Float = 0f

    /**
     * 广告物料图片左下角圆角
     */
    @SerializedName("adMaterialCornerDl")
    @JvmField var adMaterialCornerDownLeft: Float = 0f

    /**
     * 广告物料图片右下角圆角
     */
    @SerializedName("adMaterialCornerDr")
    @JvmField var adMaterialCornerDownRight: Float = 0f

    /**
     * Colour string read from key "adTitleTipsTextCol". It stays null when the key is missing, so
     * any reader must handle null before applying it.
     */
    @SerializedName("adTitleTipsTextCol")
    @JvmField var adTitleTipsTextColor: String? = null

    /**
     * Size read from key "advTextSize". It stays 0f when the key is absent, so an explicit zero in
     * the JSON cannot be told apart from a missing value.
     */
    @SerializedName("advTextSize")
    @JvmField var advTextSize: Float = 0f

    /**
     * Background colour string from key "adBgCol". It stays null when the JSON omits it, like the
     * other colour fields.
     */
    @SerializedName("adBgCol")
    @JvmField var adBgColor: String? = null

    /**
     * Colour string from key "advTextCol", the colour counterpart of advTextSize. It stays null
     * when the JSON omits it.
     */
    @SerializedName("advTextCol")
    @JvmField var advTextColor: String? = null
}
