// Stand-in for the GDT (Tencent) ad SDK: interstitial and full-screen ads shown as a plain "广告" overlay.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import stubs.ads.AdStandIn;
import stubs.ads.Unpriced;

/**
 * Loads here always succeed and never call onNoAD, which the GDT SDK calls when no ad is served;
 * posId and the video option are ignored.
 */
public class UnifiedInterstitialAD implements Unpriced {
    private final UnifiedInterstitialADListener listener;
    private FrameLayout overlay;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        AdStandIn.post(() -> {
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) {
        overlay = AdStandIn.overlay(activity, listener::onADClicked, this::close);
        AdStandIn.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    private void close() {
        AdStandIn.remove(overlay);
        overlay = null;
        listener.onADClosed();
    }

    public void destroy() {
        AdStandIn.remove(overlay);
        overlay = null;
    }
}
