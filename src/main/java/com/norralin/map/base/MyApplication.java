/*
 * Sets up the application: keeps a static handle to itself, starts MMKV and registers ARouter's
 * route tables. It also tracks each created activity until it is destroyed, so that exitActivity
 * can finish all of them at once.
 */
package com.norralin.map.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set in onCreate. Before that, getInstance returns null.
     */
    private static MyApplication instance;
    private static final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    /** Finishes every open activity. */
    public static void exitActivity() {
        // The loop runs over a copy, so changes to the list during the loop cannot break it.
        // finish only asks the activity to close, so clear empties the list without waiting for
        // each onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV has to be initialized before any MMKV store is used, so this comes before the rest
        // of the setup.
        MMKV.initialize(this);
        registerRouteTables();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Hands ARouter its route tables (the app's and its own) before ARouter.init, as its Gradle
     * register plugin would; this build has no such plugin and the dex scan finds nothing off a
     * device.
     */
    private static void registerRouteTables() {
        try {
            // register is looked up by name with its single String parameter, and setAccessible
            // opens it for the reflective call.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
                // register is static, so the receiver is null. Each argument is a full class name
                // in ARouter's routes package.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown unchecked. That aborts onCreate instead of carrying
            // on with no route tables registered.
            throw new IllegalStateException(e);
        }
    }
}
