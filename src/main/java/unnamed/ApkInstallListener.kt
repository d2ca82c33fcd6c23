package unnamed

/**
 * 下载完成各类操作监听
 */
interface ApkInstallListener {

    /**
     * 点击安装
     */
    fun onInstallApk(apkPath: String)

    /**
     * 点击打开
     */
    fun onOpenApk(packageName: String)

    /**
     * 任务完成
     */
    fun onFinish()

}
