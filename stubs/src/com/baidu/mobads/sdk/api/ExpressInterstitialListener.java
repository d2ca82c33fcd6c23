// Stand-in for the Baidu (百青藤) ad SDK.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);

    void onAdFailed(int code, String message);

    void onADExposed();

    void onAdCacheFailed();

    void onVideoDownloadSuccess();

    void onAdCacheSuccess();

    void onADExposureFailed();

    void onLpClosed();

    void onADLoaded();

    void onAdClick();

    void onVideoDownloadFailed();

    void onAdClose();
}
