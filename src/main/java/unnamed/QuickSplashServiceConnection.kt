/*
 * Service connection that keeps the bound service's IBinder while connected and logs connect and
 * disconnect; binder is null before connecting and after disconnecting.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

/** 华为快开屏服务连接 */
class QuickSplashServiceConnection(private val context: Context?) : ServiceConnection {
    var binder: IBinder? = null
        private set

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        AdLogger.log("hw quick splash service connected: $name")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
        AdLogger.log("hw quick splash service disconnected: $name")
    }
}
