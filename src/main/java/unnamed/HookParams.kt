/*
 * Carries the ad model for a hook call and prints it in toString.
 */
package unnamed

/** Hook 广告参数。 */
class HookParams {
    /** 关联的广告信息模型。 */
    var adInfo: AdInfoModel? = null

    override fun toString(): String = "RcHookParams: $adInfo"
}
