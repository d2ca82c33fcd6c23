/*
 * Binds to an external splash-ad service and registers receivers for its displayed and dismissed
 * broadcasts. Everything runs inside runCatching, so any failure, a null context included, is only
 * logged. Before the real dismiss receiver is registered, the filter is registered with a null
 * receiver to fetch the current sticky dismiss broadcast, and that broadcast is removed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.rich.adcore.utils.ExSplashAdDismissReceiver
import com.rich.adcore.utils.ExSplashBroadcastReceiver
import kotlin.jvm.JvmStatic

object HwQuickSplashAd {

    @JvmStatic
    fun bindHwSplashService(context: Context?) {
        kotlin.runCatching {
            val service = QuickSplashServiceConnection(context)
            val intent = Intent("com.huawei.hms.ads.EXSPLASH_SERVICE").apply {
                setPackage("com.huawei.hwid")
            }
            // BIND_AUTO_CREATE starts the service if it is not running; the boolean result is only
            // logged.
            val bindService = context!!.bindService(intent, service, Context.BIND_AUTO_CREATE)
            AdLogger.log("hw quick splash ad bindService result: $bindService")

            context.registerReceiver(ExSplashBroadcastReceiver(), IntentFilter("com.huawei.hms.ads.EXSPLASH_DISPLAYED"))

            val filter = IntentFilter("com.huawei.hms.ads.EXSPLASH_AD_DISMISS")
            // A null receiver returns the last sticky broadcast matching the filter without
            // registering anything.
            val intent1 = context.registerReceiver(null, filter, "com.huawei.permission.app.DOWNLOAD", null)
            if (intent1 != null && intent1.action != null && intent1.action == "com.huawei.hms.ads.EXSPLASH_AD_DISMISS") {
                // Removing it stops an earlier dismiss from reaching the new receiver at
                // registration.
                context.removeStickyBroadcast(intent1)
            }
            // Only senders holding this permission can deliver to this receiver.
            context.registerReceiver(ExSplashAdDismissReceiver(), filter, "com.huawei.permission.app.DOWNLOAD", null)
        }.onFailure {
            if (it is Exception) {
                AdLogger.log("hw quick splash ad bindService Exception : ${it.message}")
            } else {
                AdLogger.log("hw quick splash ad bindService Throwable : ${it.message}")
            }
        }
    }
}
