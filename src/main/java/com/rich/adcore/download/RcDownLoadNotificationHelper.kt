/*
 * Builds and updates the notification for one download, reusing a single Notification.Builder so
 * that the progress and completion states share icon, channel and flags. The constructor prepares
 * the builder, creating a low-importance channel on API 26 and above and using the app's own icon.
 * updateProgress and showCompleteNotification then post the builder under an id that the caller
 * supplies, normally taken from nextNotificationId's shared counter. The completion notification
 * targets the nested receiver, which passes the stored path to the APK installer. Every public
 * method swallows its exceptions.
 */
package com.rich.adcore.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import unnamed.ApkInstaller

class RcDownLoadNotificationHelper(context: Context) {
    private val notificationManager: NotificationManager
    private val builder: Notification.Builder?

    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder = Notification.Builder(context)
        // On API 26 and above notifications need a channel. This one has lights and vibration off
        // and a private lockscreen visibility, and the builder is bound to it by the same id.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel("2000", "下载进度", NotificationManager.IMPORTANCE_LOW)
            channel.lightColor = Color.parseColor("#FFB000")
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId("2000")
        }
        val packageManager = context.packageManager
        try {
            // If this lookup throws, the empty catch leaves the builder without an icon or title.
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val icon = packageInfo.applicationInfo!!.icon
            // The notification is ongoing and not auto-cancelled, so the progress notification
            // stays up until showCompleteNotification reverses both flags.
            builder.setSmallIcon(icon).setContentTitle("正在下载").setPriority(Notification.PRIORITY_MAX).setOngoing(true).setAutoCancel(false)
            val assetManager = AssetManager::class.java.newInstance()
            AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assetManager, packageInfo.applicationInfo!!.sourceDir)
            assetManager.close()
        } catch (e: Exception) {
        }

    }


    fun updateProgress(notificationId: Int, totalSize: Int, downloadSize: Int) {
        try {
            if (builder == null) {
                return
            }
            if (notificationManager == null) {
                return
            }
            // The progress bar is determinate, and the text reads like "1.50MB/3.00MB".
            builder.setProgress(totalSize, downloadSize, false).setContentText("" + formatSize(downloadSize.toLong()) + "/" + formatSize(
                totalSize.toLong()))
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
        }

    }

    /**
     * Each step uses integer division, which truncates. For example, 1536 bytes gives "1KB".
     * 1572864 bytes gives kSize 1536 and mSize 1, so scaled is 150 and the result is "1.50MB".
     * padStart turns 5 hundredths into ".05".
     */
    private fun formatSize(size: Long): String {
        val kb = 1024
        if (size < kb)
            return size.toString() + "B"
        val kSize = size / kb
        if (kSize < kb)
            return kSize.toString() + "KB"
        val mSize = kSize / kb
        return if (mSize < kb) {
            // size in hundredths of a megabyte
            val scaled = kSize * 100 / kb
            "" + scaled / 100 + "." + (scaled % 100).toString().padStart(2, '0') + "MB"
        } else {
            // size in hundredths of a gigabyte
            val scaled = mSize * 100 / kb
            "" + scaled / 100 + "." + (scaled % 100).toString().padStart(2, '0') + "GB"
        }
    }


    fun showCompleteNotification(context: Context?, notificationId: Int, filePath: String?) {
        try {
            if (builder == null) {
                return
            }
            if (notificationManager == null) {
                return
            }
            if (context == null) {
                return
            }
            val intent = Intent(context, DownloadNotificationClickReceiver::class.java)
            intent.putExtra("EXTRA_PATH", filePath)
            // Using notificationId as the request code keeps each download's PendingIntent
            // separate, so FLAG_UPDATE_CURRENT replaces only that download's path extra. An
            // explicit mutability flag is required when targeting API 31 and above.
            val pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // The same builder is reused, so the title, ongoing and auto-cancel flags change on
            // the notification that showed progress.
            builder.setContentIntent(pendingIntent)
                .setContentTitle("下载完成， 请点击安装").setOngoing(false).setAutoCancel(true)
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Shared by every helper instance. It starts at 2000 and is never reset.
         */
        private var notificationId = 2000

        /**
         * Returns the current value and then increments it, so the first call yields 2000 and the
         * next 2001.
         */
        fun nextNotificationId() = notificationId++
    }

    /**
     * Handles taps on the completion notification. A null or empty path is ignored, and install
     * failures are swallowed without feedback.
     */
    class DownloadNotificationClickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val filePath = intent.getStringExtra("EXTRA_PATH")
                if (filePath != null && !TextUtils.isEmpty(filePath)) {

                    val completeApkInstaller = (ApkInstaller.factory).instance
                    completeApkInstaller?.install(context, filePath)
                }
            } catch (e: Exception) {
            }

        }
    }
}
