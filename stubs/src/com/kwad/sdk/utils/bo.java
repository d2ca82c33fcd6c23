// Stand-in for the Kuaishou ad SDK's UI-thread helper.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class bo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
