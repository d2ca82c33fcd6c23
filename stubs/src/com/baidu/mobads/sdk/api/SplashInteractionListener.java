// Stand-in for the Baidu (百青藤) ad SDK.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdExposed();

    void onAdSkip();

    void onLpClosed();

    void onAdClick();
}
