// Stand-in for the GDT (Tencent) ad SDK: reports one downloaded, not yet installed app; there is no package file to install.
package com.qq.e.ads.dfa;

import android.content.Context;

import stubs.ads.AdStandIn;

public class GDTApkManager {
    private final IGDTApkListener listener;

    public GDTApkManager(Context context, IGDTApkListener listener) {
        this.listener = listener;
    }

    public void loadGDTApk() {
        AdStandIn.post(() -> listener.onApkLoad(
                new GDTApk("广告应用", "", "com.qq.e.standin.app", "广告应用", "已下载，尚未安装")));
    }

    /** Nothing to hand to an installer: returns at once and leaves the caller to report the action to its listener. */
    public void startInstall(GDTApk apk) {
    }
}
