// Stand-in for the Baidu (百青藤) ad SDK: an interstitial shown as a plain "广告" overlay over the Activity it was created with.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpressInterstitialAd {
    private final Context context;
    private ExpressInterstitialListener listener;
    private FrameLayout overlay;

    public ExpressInterstitialAd(Context context, String posId) {
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show() {
        overlay = AdStandIn.overlay(context, listener::onAdClick, this::close);
        AdStandIn.post(overlay != null ? listener::onADExposed : listener::onADExposureFailed);
    }

    private void close() {
        AdStandIn.remove(overlay);
        overlay = null;
        listener.onAdClose();
    }

    public String getECPMLevel() {
        return "";
    }
}
