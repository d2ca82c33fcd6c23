/*
 * Listener for one ad request's events: load success or error, exposure, click, close, video
 * completion, and reward with a flag.
 */
package com.rich.admixed;

/**
 * RichAdSdk.loadAd 的结果回调
 */
public interface AdCallback {
    void onAdLoaded(AdModel ad);
    void onAdLoadError(String code, String msg);
    void onAdExposure(AdModel ad);
    void onAdClick(AdModel ad);
    void onAdClose(AdModel ad);
    void onAdVideoComplete(AdModel ad);
    void onRewardArrived(AdModel ad, boolean isValid);
}
