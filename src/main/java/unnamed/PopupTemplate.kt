/*
 * Maps a popup template style from JSON through Gson and resolves where its skip control sits.
 * When skipPosition is 6, resolveSkipPosition draws a random position from 0 to 4 at most once per
 * calendar day for each styleId. It persists the draw time and index in MmkvStore under keys built
 * by timeKey and positionKey. Any other value is returned as configured.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlin.random.Random

class PopupTemplate {
    @SerializedName("loopshow")
    var loopShow = 0 // 循环展示时机,单位 ms，大于 0 时为循环展示，具体参数为循环展示间隔

    @SerializedName("buttonStyle")
    var buttonStyle = 0 // 窗口底部横幅样式buttonstyle 当其为1的时候，底部会显示灰色cta，为2的时候，底部会显示红色cta

    @SerializedName("isShowClose")
    var isShowClose: Int? = null // 是否显示关闭按钮【0-不显示，1-显示】

    @SerializedName("optGuideType")
    var optGuideType: String? = null // 气泡引导方式，1-向右，2-向上，3-向左，4-向下

    @SerializedName("dx")
    var dx: String? = null // 动效

    @SerializedName("optCloseAnimation")
    var optCloseAnimation: String? = null // 图片素材

    @SerializedName("optSkipClose")
    var optSkipClose = 0 // 跳过类型，0-无，1-间隔浮窗免跳链，2-自动跳链，默认为0，不是模板类型，升级需观察线上问题

    /**
     * The value 6 asks for a daily random position through resolveSkipPosition, and 2 is also that
     * method's fallback.
     */
    @SerializedName("skipPosition")
    var skipPosition = 2

    val lastPositionTypeKeyPrefix = "key_last_position_type"

    @SerializedName("pvLevel")
    var pvLevel: Int = 2// 节点pv控制，1曝光0点击，2都计算

    @SerializedName("titleTips")
    var titleTips: String = ""// 标题说明文案

    @SerializedName("titlePosition")
    var titlePosition = 0 // 要素位置选择 0:title+文本+图片，1:title+图片+可是的文本内容，2:图片+title+文本

    @SerializedName("contentUrl")
    var contentUrl: String? = null

    @SerializedName("deepLink")
    var deepLink: String? = null // deepLink

    @SerializedName("skOption")
    var skOption = 0 // 0-Title和content都可以解释,1-只有content可以解释,2-只有title可以解释,3-Title和content都不可以解释

    @SerializedName("extra")
    var extra: List<*>? = null

    @SerializedName("absL")
    var absL: ArrayList<ShieldStrategy>? = null //template 模板广告位屏蔽策略

    @SerializedName("isShowBtn")
    var isShowBtn = 1 // 是否显示按钮【0-不显示，大于0-显示】,默认是显示的

    @SerializedName("guideText")
    var guideText: String? = null // 引导文字

    @SerializedName("guideStyle")
    var guideStyle = 0 // 0-文字；1-动图引导

    @SerializedName("styleId")
    var styleId: String? = null // 样式ID模板广告位ID（ID=“0”，为贴片式模板）

    @SerializedName("contentType")
    var contentType = 4 // 主体类型： 1-直显； 2-页面； 3-应用；4-其他

    @SerializedName("pagePath")
    var pagePath = ""

    @SerializedName("tabName")
    var tabName = ""

    val lastTimeKeyPrefix = "key_last_time"

    @SerializedName("countdown")
    var countdown = 0 // 广告展示时长，为0时不跳过，为大于0时，展示处跳过倒计时


    /**
     * Overwrites skipPosition, so once a call starts from 6, later calls on the same instance skip
     * the daily check and return the stored result. Any exception from the store or the date check
     * falls back to 2.
     */
    fun resolveSkipPosition(): Int {
        try {
            if (skipPosition == 6) {
                val timeKey = timeKey()
                val positionKey = positionKey()
                // 日期不同则随机
                if (!DateUtils.isSameDay(MmkvStore.getLong(timeKey, 0), System.currentTimeMillis())) {
                    // 保存当前毫秒时间
                    MmkvStore.putLong(timeKey, System.currentTimeMillis())
                    // 随机一个下标0-4
                    skipPosition = Random.nextInt(5)
                    // 保存下标
                    MmkvStore.putInt(positionKey, skipPosition)
                } else {
                    // Same day as the last draw: reuses the saved index, or 2 if none was saved.
                    skipPosition = MmkvStore.getInt(positionKey, 2)
                }
            }
        } catch (e: Exception) {
            skipPosition = 2
        }
        return skipPosition
    }

    /**
     * A null styleId yields the suffix "_null", so all templates without an id share one key.
     */
    fun positionKey(): String {
        return lastPositionTypeKeyPrefix + "_" + styleId
    }

    /**
     * Uses the same styleId suffix as positionKey, so each style keeps its own draw date.
     */
    fun timeKey(): String {
        return "$lastTimeKeyPrefix" + "_" + styleId
    }
}
