/*
 * Holds a private list of ad activity class names, an insertion-ordered cache map and a key list.
 * handleHook is the entry point that receives a HookParams.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * 广告 SDK 的 Activity 类名列表。
 */
object AdActivityWhitelist {

    private val whitelist: ArrayList<String> = arrayListOf(
        "com.qq.e.ads.PortraitADActivity",
        "com.baidu.mobads.sdk.api.MobRewardVideoActivity",
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity",
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity",
        "com.kwad.sdk.api.proxy.app.KsRewardVideoActivity",
        "com.kwad.sdk.api.proxy.app.FeedDownloadActivity"
    )

    private val cache = LinkedHashMap<String, String?>()
    private val cacheKeys = LinkedList<Any>()

    fun handleHook(hookParams: HookParams) {
    }
}
