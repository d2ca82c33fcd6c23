// Stand-in for the CSJ (Pangle) ad SDK: the app's answers on which device data the SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUsePhoneState();

    public abstract String getDevOaid();

    public abstract String getDevImei();
}
