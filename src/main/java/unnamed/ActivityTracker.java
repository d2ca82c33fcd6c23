/*
 * Keeps a weak reference to the most recently created or resumed Activity, so callers can reach it
 * without keeping it alive. registerCallbacks must run on the Application first. Until then, and
 * after the tracked Activity is destroyed or collected, getCurrentActivity returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前（最近一次 resume 的）Activity
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static void unregisterCallbacks(Application application) {
        if (application != null) application.unregisterActivityLifecycleCallbacks(INSTANCE);
    }

    @Override public void onActivityCreated(Activity activity, Bundle b) { current = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { current = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle b) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed Activity is the tracked one, so destroying
        // a background Activity leaves the current one in place.
        if (current.get() == activity) current = new WeakReference<>(null);
    }
}
