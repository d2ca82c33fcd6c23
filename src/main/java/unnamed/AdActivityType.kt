/*
 * Pairs each short key with a label holding an Activity class name wrapped in square brackets.
 */
package unnamed

/**
 * 广告页面对应的 Activity 名称标记
 */
enum class AdActivityType(val label: String) {
    YLH("[PortraitADActivity]"),

    BQT("[MobRewardVideoActivity]"),

    CSJ("[Stub_Standard_Portrait_Activity]"),

    CSJ_C("[Stub_Standard_Activity]"),

    CSJ_C_T("[Stub_Standard_Activity_T]"),

    KS("[KsRewardVideoActivity]"),

    KS_F("[FeedDownloadActivity]"),

    BQT_D("[BdShellActivity]")
}
