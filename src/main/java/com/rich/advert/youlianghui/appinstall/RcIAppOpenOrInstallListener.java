package com.rich.advert.youlianghui.appinstall;

/**
 * 优量汇打开或安装应用弹窗回调
 */
public interface RcIAppOpenOrInstallListener {
    void showOpenOrInstallApp();

    void NoAppInstall(int result);
}
