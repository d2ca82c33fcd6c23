/*
 * Shows an apk ad in an OsYywApkView and serves as that view's ApkInstallListener, so the view's
 * callbacks drive the install, open and close actions. onCreate reads an ApkBean from the intent
 * extras under KEY_APK_INFO, fills in sample values when none was parcelled, and binds it to the
 * view. Installing first registers the bean in PluginRegistry under its package name, then hands
 * the path to ApkInstaller. Opening records a tracking event and launches the package. When the
 * activity resumes after a pause, it checks again whether the package is installed, updates the
 * bean's label and installed flag, and binds the bean again.
 */
package com.rich.adbusiness.apk.act

import android.os.Bundle

import androidx.activity.ComponentActivity

import com.rich.adbusiness.apk.OsYywApkView

import unnamed.AdEventTracker
import unnamed.AdLogger
import unnamed.AdEventType
import unnamed.ApkBean
import unnamed.ApkInstallListener
import unnamed.ApkInstaller
import unnamed.PluginRegistry

@Suppress("JoinDeclarationAndAssignment")
class OsApkActivity : ComponentActivity(), ApkInstallListener {

    var mApkBean: ApkBean? = null
    var mApkView: OsYywApkView? = null

    companion object {
        const val KEY_APK_INFO: String = "KEY_APK_INFO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        AdLogger.warn("dkk", "onCreate 1")
        mApkView = OsYywApkView(this).apply {
            setApkCallback(this@OsApkActivity)
        }
        setContentView(mApkView)
        // With no extras, the method returns before binding, so mApkBean stays null and onResume
        // also exits early.
        val bd = intent?.extras ?: return
        mApkBean = bd.getParcelable<ApkBean>(KEY_APK_INFO)
        if (mApkBean == null) {
            // Fallback sample data when no apk info was passed in
            mApkBean = ApkBean()
            mApkBean?.apply {
                adName = "查看详情"
                countDown = 40
                description = "抖音极速版，赚金币"
                title = "抖音极速版"
                videoFlag = 1
                delayTime = 5
                packageName = "com.smile.gifmaker"
                apkPath = getExternalFilesDir("bddownload")?.absolutePath + "/com.smile.gifmaker.apk"
                videoUrl =
                    "https://txmov2.a.kwimgs.com/upic/2023/07/17/17/BMjAyMzA3MTcxNzE5NTVfMzM5Njk5NzU1M18xMDgxOTIxMjc2MDZfMF8z_b_B916436e463975f71486c34f53646de4c.mp4"
                iconUrl =
                    "http://gips2.baidu.com/it/u=195724436,3554684702&fm=3028&app=3028&f=JPEG&fmt=auto?w=1280&h=960"
            }
        }
        mApkView?.bind(mApkBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view free its resources when the activity is destroyed.
        mApkView?.release()
    }

    override fun onFinish() {
        finish()
    }

    override fun onInstallApk(apkPath: String) {
        if (apkPath != null) {
            mApkBean?.let {
                if (!it.packageName.isNullOrEmpty()) {
                    // The registry is keyed by package name, so a later bean with the same package
                    // replaces the earlier entry; a null or empty name skips registration.
                    PluginRegistry.registry.put(it.packageName!!, it)
                }
            }
            ApkInstaller.install(this, apkPath)
            finish()
        }
    }

    override fun onOpenApk(pkgName: String) {
        if (pkgName != null) {
            // Each value is passed through toString, so a missing bean field is stored as the text
            // "null" rather than left out.
            var map = HashMap<Any, Any>().apply {
                put("ad_name", mApkBean?.adName.toString())
                put("union_name", mApkBean?.adChannelName.toString())
                put("ad_pkg_name", mApkBean?.packageName.toString())
                put("ad_install_type", "已安装")
                put("open_style", "已安装直接打开")
            }
            AdEventTracker.track(
                AdEventType.AD_OPERATION_INSTALL_SUCCESS_OPEN,
                map
            )
            ApkInstaller.openApp(this, pkgName)
            finish()
        }
    }

    /**
     * Set by onPause and cleared by onResume, so the install check runs only on a resume that
     * follows a pause and not on the first resume after onCreate.
     */
    var isPause: Boolean = false

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        mApkBean ?: return

        try {

            if (isPause) {
                isPause = false
                val pkgName = mApkBean?.packageName
                if (pkgName.isNullOrEmpty()) return
                val installed = ApkInstaller.isInstalled(this, pkgName)
                if (installed) {
                    mApkBean?.adName = "立即打开"
                    mApkBean?.installed = true
                } else {
                    mApkBean?.adName = "立即安装"
                    mApkBean?.installed = false
                }
                // Binding again pushes the updated label and installed flag to the view.
                mApkView?.bind(mApkBean)
            }
        } catch (e: Exception) {
            // A failing install check is only printed, and the view keeps its previous binding.
            e.printStackTrace()
        }
    }

}
