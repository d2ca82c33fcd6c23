/*
 * Follows every activity of the app through Application.ActivityLifecycleCallbacks. Created
 * activities are appended to activityStack in creation order and removed when destroyed.
 * startedCount rises and falls with start and stop calls. When it drops to zero the app is marked
 * as in the background, and the first resume after that marks it as in the foreground; each switch
 * sends a local broadcast. resumedActivity and pausedActivity are set from the stack as activities
 * resume, pause, stop and are destroyed. Pause, resume and destroy are also passed on to
 * LifecycleDispatcher.instance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.LinkedList

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object

    var resumedActivity : Activity? = null
    var pausedActivity : Activity? = null
    /**
     * Counts activities between onStart and onStop; zero means none is visible, so the app counts
     * as being in the background.
     */
    var startedCount: Int = 0
    /**
     * Starts as true so that the very first resume sends the foreground broadcast.
     */
    var isInBackground = true

    val activityStack = LinkedList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e("lifecycle", activity.javaClass.simpleName)
        activityStack.add(activity)
        Log.e("###### activity ", "onActivityCreated $activity")
        try {
            val launchComponentName = ApplicationHolder.application?.packageManager?.getLaunchIntentForPackage(activity.packageName)?.component
            // A null launch component prints as "null" and so never matches; only the launcher
            // activity sets resumedActivity here.
            if (TextUtils.equals(launchComponentName.toString(), activity.componentName.toString())) {
                Log.e("###### activity ", "launchComponentName" + "###onActivityCreated $activity")
                resumedActivity = activity
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LifecycleDispatcher.instance.dispatchDestroy(activity)
        Log.e("###### activity ", "onActivityDestroyed PreActivity:" + pausedActivity)
        Log.e("###### activity ", "onActivityDestroyed CurrActivity:" + resumedActivity)
        activityStack.remove(activity)
        if (activity == pausedActivity) {
            pausedActivity = null
        }
        if (activity == resumedActivity) {
            resumedActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("###### activity ", "onActivityPaused " + activity.javaClass.simpleName)
        pausedActivity = activity
        if (activity.isFinishing) {
            // Example: with the stack [A, B, C] and C finishing, pollLast leaves [A, B]; the size
            // 2 exceeds 1, so pausedActivity becomes A.
            activityStack.pollLast()
            pausedActivity = if (activityStack.size > 1) activityStack.get(activityStack.size-2) else null
        }
        LifecycleDispatcher.instance.dispatchPause(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false;
            sendForegroundBroadcast(activity);
        }
        // Takes the most recently created activity still on the stack, which is not necessarily
        // the one passed in.
        resumedActivity = activityStack.peekLast()
        LifecycleDispatcher.instance.dispatchResume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e("###### activity ", "onActivitySaveInstanceState " + activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e("###### activity ", "onActivityStopped " + activity.javaClass.simpleName)
        startedCount--
        if (startedCount == 0) {
            isInBackground = true;
            sendBackgroundBroadcast(activity);
            pausedActivity = if (activityStack.size > 1) activityStack.get(activityStack.size-2) else null
        }
    }

    fun sendBackgroundBroadcast(activity: Activity) {
        Log.e("lifecycle", "The background to switch");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("app.intent.action.BACKGROUND_CHANGED"));
    }

    fun sendForegroundBroadcast(activity: Activity) {
        Log.e("lifecycle", "The foreground to switch");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("app.intent.action.FOREGROUND_CHANGED"));
    }
}
