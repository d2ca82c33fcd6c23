// Stand-in for the GDT (Tencent) ad SDK: a downloaded app waiting to be installed.
package com.qq.e.ads.dfa;

public class GDTApk {
    private final String appName;
    private final String logoUrl;
    private final String packageName;
    private final String title;
    private final String desc;

    GDTApk(String appName, String logoUrl, String packageName, String title, String desc) {
        this.appName = appName;
        this.logoUrl = logoUrl;
        this.packageName = packageName;
        this.title = title;
        this.desc = desc;
    }

    public String getAppName() {
        return appName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
