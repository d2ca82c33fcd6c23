/*
 * Callbacks that receive the Activity on create, start, resume, pause and destroy, where every
 * Activity argument is nullable.
 */
package unnamed

import android.app.Activity

interface LifecycleListener {
    public fun onCreate(resumedActivity: Activity?)

    public fun onStart(resumedActivity: Activity?)

    public fun onDestroy(resumedActivity: Activity?)

    public fun onPause(pausedActivity: Activity?)

    public fun onResume(resumedActivity: Activity?)
}
