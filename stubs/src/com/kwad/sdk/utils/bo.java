// Stand-in for the Kuaishou ad SDK: its UI-thread helper.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class bo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private bo() {
    }

    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
