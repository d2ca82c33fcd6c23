// Stand-in for the Kuaishou ad SDK: init succeeds once an app id is given, and then hands out the loader.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (!TextUtils.isEmpty(config.appId)) {
            loadManager = new KsLoadManager();
        }
        return loadManager != null;
    }

    public static void start() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
