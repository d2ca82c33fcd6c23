package unnamed

/**
 * 联盟广告视图的窗口生命周期回调（RcAllianceTemporaryView 离开窗口时调用 onDestroy）
 */
open class WindowLifecycleListener {
    open fun onDestroy() {}
}
