/*
 * Holds one process-wide Application reference in the companion object. Calling init binds
 * ActivityTracker's callbacks to that Application. It also declares the ActivityCallback interface
 * and an ActivityLifecycleListener class whose hooks have empty bodies.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.Lifecycle

class AppHolder {

    interface ActivityCallback {
        /**
         * Activity start
         */
        fun onActivityStarted(activity: Activity?)

        /**
         * Activity stop
         */
        fun onActivityStopped(activity: Activity?)
    }

    class ActivityLifecycleListener {
        /**
         * Activity create
         */
        fun onActivityCreated(activity: Activity) {}

        /**
         * Activity destroy
         */
        fun onActivityDestroyed(activity: Activity) {}

        /**
         * Activity start
         */
        fun onActivityStartedListener(activity: Activity) {}

        /**
         * Activity resume
         */
        fun onActivityResumed(activity: Activity) {}

        /**
         * Activity pause
         */
        fun onActivityPaused(activity: Activity) {}

        /**
         * Activity state change
         */
        fun onActivityStateChanged(activity: Activity, state: Lifecycle.Event?) {}

        /**
         * Activity stop
         */
        fun onActivityStopped(activity: Activity) {}
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var app: Application? = null

        /**
         * Init utils.
         *
         * @param application application
         */
        @JvmStatic
        fun init(application: Application?) {
            try {
                // A null argument is logged and ignored, so any previously stored Application
                // stays active.
                if (application == null) {
                    Log.e("Utils", "app is null.")
                    return
                }
                // The first non-null call stores the Application and registers the callbacks.
                // Passing the same instance again does nothing.
                if (app == null) {
                    app = application
                    ActivityTracker.registerCallbacks(application)
                    return
                }
                if (app == application) return
                // When the Application changes, the callbacks are unregistered from the old one
                // before being registered on the new one. This keeps them from staying attached to
                // both.
                ActivityTracker.unregisterCallbacks(app)
                app = application
                ActivityTracker.registerCallbacks(application)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
