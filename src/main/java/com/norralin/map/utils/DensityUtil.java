/*
 * Rescales the app and activity DisplayMetrics so the screen width becomes 360 dp while keeping
 * the user's font scale ratio. The first call records the original density and scaled density in
 * static fields. It also registers a callback that refreshes the scaled density when the font
 * setting changes. Every call then writes the new values into both metrics objects.
 */
package com.norralin.map.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DensityUtil {

    private static float appDensity;//表示屏幕密度
    private static float appScaledDensity;//字体缩放比例，默认appDensity

    public static void setCustomDensity(Activity activity, final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // The originals must be read here before the first overwrite below, since later calls see
        // metrics this method has already changed.
        if (appDensity == 0) {//初始化
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
            //添加字体变化的监听
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    //字体改变后，更新字体比例
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Updates only the scaled density; density and densityDpi are rewritten on
                        // the next setCustomDensity call.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
        //计算目标的density
        float targetDensity = appDisplayMetrics.widthPixels / 360.0F;
        //字体的缩放变化也要跟随density变化
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        // Example: a 1080-pixel-wide screen gives density 3.0 and densityDpi 480, and a stored
        // font ratio of 1.15 gives scaledDensity 3.45.
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
