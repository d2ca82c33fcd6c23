package com.rich.advert.youlianghui.appinstall;

/**
 * 安装提示视图按钮回调
 */
public interface RcIViewListener {
    void install();

    void onClose();

    boolean isInstall();
}
