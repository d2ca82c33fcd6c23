// Stand-in for the GDT (Tencent) ad SDK: initialisation always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import stubs.ads.AdStandIn;

public final class GDTAdSdk {
    private static final Manager MANAGER = new Manager();

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        AdStandIn.post(listener::onStartSuccess);
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static final class Manager {
        /** Returns 0: the stand-in has no downloaded app to open or install, so no dialog is shown. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
