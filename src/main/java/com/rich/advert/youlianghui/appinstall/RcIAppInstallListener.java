package com.rich.advert.youlianghui.appinstall;

/**
 * 已下载未安装应用的安装提示回调
 */
public interface RcIAppInstallListener {
    void onActionClick(String appName, String packageName);

    void onCloseClick(String appName, String packageName);

    void onLoaded(RcAppInstallView view, String appName, String packageName);

    void onError(String code, String msg);
}
