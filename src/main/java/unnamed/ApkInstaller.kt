/*
 * Installs a downloaded APK, launches an installed app or checks whether a package is installed.
 * The work is done in companion functions; the instance method and the lazily built
 * Factory.instance only forward to them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装下载好的 APK、打开或检查已安装的应用
 */
class ApkInstaller private constructor() {

    fun install(context: Context, apkPath: String) = Companion.install(context, apkPath)

    object Factory {
        val instance: ApkInstaller? by lazy { ApkInstaller() }
    }

    companion object {
        @JvmStatic
        val factory = Factory

        fun install(context: Context, apkPath: String) {
            val file = File(apkPath)
            // A missing file returns with no error and no callback.
            if (!file.exists()) return
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openApp(context: Context, packageName: String) {
            // A package with no launcher activity gives null, and the call does nothing.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun isInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
