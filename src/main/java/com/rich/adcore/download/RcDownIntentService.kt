/*
 * Runs APK downloads and installs on the IntentService worker thread. Callers use startDownload,
 * which sends an ACTION_DOWNLOAD intent carrying the URL. onHandleIntent passes that URL to
 * download, and sends any other action with a non-empty EXTRA_PATH straight to installApk.
 * download checks the DownloadTask state first. A running task only gets a toast, a completed one
 * is installed, and anything else starts downloading, with progress shown through
 * RcDownLoadNotificationHelper and installation when it ends.
 */
package com.rich.adcore.download

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import kotlin.jvm.JvmStatic
import unnamed.AppInfo
import unnamed.ApkInstaller
import unnamed.ApplicationHolder
import unnamed.DownloadTask

class RcDownIntentService : IntentService("DownIntentService") {

    companion object {

        @JvmStatic
        fun startDownload(context: Context,url:String?) {
            val intent = Intent(context, RcDownIntentService::class.java)
            intent.action = "ACTION_DOWNLOAD"
            intent.putExtra("EXTRA_URL",url)
            context.startService(intent)
        }

        /**
         * Helper to show toast
         */
        private fun showToast(msg: String) {
            // Posting to a main-looper Handler lets the worker thread and download callbacks show
            // toasts. The toast uses the application context rather than the service.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Toast.makeText(ApplicationHolder.getApplication(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent ?:return

        if ("ACTION_DOWNLOAD" == intent.action) {
            val url = intent.getStringExtra("EXTRA_URL")
            if (url != null) download(url)
        } else {
            val path = intent.getStringExtra("EXTRA_PATH")
            if (path != null && !TextUtils.isEmpty(path)) installApk(this,path)
        }
    }

    /**
     * Downloads the APK at [url], or installs it if it is already downloaded
     */
    private fun download(url: String) {
        if (TextUtils.isEmpty(url)) return

        // With no content disposition, guessFileName takes the name from the URL path and uses the
        // APK MIME type to pick an extension when the path has none.
        val fileName = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive")
        val task = DownloadTask(this, url, fileName)

        if (task.isTaskRunning()) { // 正在下载
            showToast("正在下载$fileName")
            return
        }

        if (task.isCompleted()) { // 下载完成，直接安装
            showToast("${fileName}已经下载完成")
            installApk(applicationContext,task.filePath)

        } else {
            showToast("${fileName}正在下载中")

            val app = application
            val downNotificationHelper = RcDownLoadNotificationHelper(app)
            // Each fresh download takes its own id, so downloads running at the same time update
            // separate notifications.
            val notificationId = RcDownLoadNotificationHelper.nextNotificationId()
            task.download(object : DownloadTask.DownloadListener {
                override fun onStart() {

                }

                override fun onProgress(downloadSize: Long, totalSize: Long) {
                    // Both sizes are narrowed to Int because Notification.Builder.setProgress
                    // takes int values.
                    downNotificationHelper.updateProgress(notificationId, totalSize.toInt(), downloadSize.toInt())
                }

                override fun onEnd() {
                    // The completion notification keeps the path so that a later tap can install
                    // again, and installation is also started right away.
                    downNotificationHelper.showCompleteNotification(application,notificationId, task.filePath)
                    installApk(applicationContext, task.filePath)

                }
            })
        }
    }


    private fun installApk(context: Context, filePath: String) {
        try {
            if (TextUtils.isEmpty(filePath)) return

            // Nothing is installed when the factory returns no instance. Any exception from the
            // lookup or the install becomes a failure toast.
            val completeApkInstaller = (ApkInstaller.factory).instance
            completeApkInstaller?.install(context,filePath)

        } catch (e: Exception) {
            showToast("安装失败")
        }
    }

}
