/*
 * Schedules an ad request for later. launchDelayed posts a Runnable that builds a fresh
 * InsertAdHelper after delayMs and dispatches the activity, model and callback captured at call
 * time.
 */
package unnamed

import android.app.Activity
import android.os.Handler

/**
 * 延迟调用 InsertAdHelper().dispatchAd() 的启动器。
 */
class AdDelayedLauncher {

    companion object LauncherCompanion {

        /**
         * 延迟 delayMs 毫秒后发起广告请求。
         */
        @JvmStatic
        fun launchDelayed(
            activity: Activity,
            adInfoModel: AdInfoModel,
            callback: AdBusinessCallback?,
            delayMs: Long
        ) {
            // A no-argument Handler binds to the current thread's Looper, so this must be called
            // on a thread that has one, such as the main thread.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    InsertAdHelper().dispatchAd(activity, adInfoModel, callback)
                }
            }, delayMs)
        }

        @JvmStatic
        fun launch(
            activity: Activity,
            adInfoModel: AdInfoModel?,
            callback: AdBusinessCallback?,
            delayMs: Long
        ) {
        }
    }
}
