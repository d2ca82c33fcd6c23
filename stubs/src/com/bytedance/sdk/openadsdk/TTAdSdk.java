// Stand-in for the CSJ (Pangle) ad SDK: init and start succeed once an app id is given.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initialised;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    /**
     * Ignores the context, unlike the real SDK; success rests only on a non-empty app id.
     */
    public static boolean init(Context context, TTAdConfig config) {
        initialised = !TextUtils.isEmpty(config.appId);
        return initialised;
    }

    public static void start(Callback callback) {
        StandIn.MAIN.post(() -> {
            if (initialised) {
                ready = true;
                callback.success();
            } else {
                callback.fail(-1, "TTAdSdk.init has not succeeded");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
