// Stand-in for the GDT (Tencent) ad SDK: a banner that always fills with a plain "广告" view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;
import stubs.ads.Unpriced;

public class UnifiedBannerView extends FrameLayout implements Unpriced {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            AdStandIn.fill(this, listener::onADClicked, "×", listener::onADClosed);
            AdStandIn.onShown(this, listener::onADExposure);
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
