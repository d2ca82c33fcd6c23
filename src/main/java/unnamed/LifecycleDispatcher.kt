/*
 * Keeps one shared list of lifecycle callbacks and forwards an activity's resume, pause and
 * destroy events to each in registration order. Registering a callback already in the list does
 * nothing, and so does unregistering one that is not there. The list is a CopyOnWriteArrayList, so
 * each dispatch loop walks a snapshot, and callbacks may register or unregister during a dispatch
 * without disturbing it. Exceptions are caught and printed, not passed to the caller.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 生命周期分发
 */
class LifecycleDispatcher {

    interface LifeCycleCallback {

        fun onResume(activity: Activity)

        fun onPause(activity: Activity)

        fun onDestroy(activity: Activity)

    }

    /**
     * kotlin单例
     */
    companion object {
        /**
         * Shared instance, but the constructor is still public, so a new LifecycleDispatcher would
         * keep its own separate list.
         */
        val instance = LifecycleDispatcher()
    }

    private val lifeCycleCallbacks = CopyOnWriteArrayList<LifeCycleCallback>()

    /**
     * @param activity resume
     */
    fun dispatchResume(activity: Activity) {
        try {
            if (lifeCycleCallbacks.size > 0) {
                // An exception from one callback ends this loop, so any callbacks after it miss
                // the event.
                for (callback in lifeCycleCallbacks) {
                    callback.onResume(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterCallback(lifeCycleCallback: LifeCycleCallback) {
        try {
            if (lifeCycleCallbacks.contains(lifeCycleCallback)) {
                lifeCycleCallbacks.remove(lifeCycleCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerCallback(lifeCycleCallback: LifeCycleCallback) {
        try {
            if (!lifeCycleCallbacks.contains(lifeCycleCallback)) {
                lifeCycleCallbacks.add(lifeCycleCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param activity pause
     */
    fun dispatchPause(activity: Activity) {
        try {
            if (lifeCycleCallbacks.size > 0) {
                for (callback in lifeCycleCallbacks) {
                    callback.onPause(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param activity destroy
     */
    fun dispatchDestroy(activity: Activity) {
        try {
            if (lifeCycleCallbacks.size > 0) {
                for (callback in lifeCycleCallbacks) {
                    callback.onDestroy(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
