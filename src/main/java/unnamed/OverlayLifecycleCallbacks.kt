/*
 * Holds a selected type id on one shared instance and puts it back to 0 when any finishing
 * Activity is destroyed. register removes the instance before adding it, so calling it twice does
 * not register the callbacks twice.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录激励视频所选类型，该广告页关闭后复位
 */
class OverlayLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    var selectedType: Int = 0
        private set

    fun selectTypeById(id: Int) {
        selectedType = id
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // isFinishing tells a real close apart from recreation after a configuration change, which
        // keeps the selection.
        if (activity.isFinishing) selectedType = 0
    }

    companion object {
        @JvmStatic
        val instance = OverlayLifecycleCallbacks()

        @JvmStatic
        fun register(application: Application) {
            application.unregisterActivityLifecycleCallbacks(instance)
            application.registerActivityLifecycleCallbacks(instance)
        }
    }
}
