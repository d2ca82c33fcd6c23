// Stand-in for the GDT (Tencent) ad SDK: a plain "广告" splash with a skip button, dismissed after 5 s.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;
import stubs.ads.Unpriced;

/**
 * Here fetchAdOnly always loads with expiry 0, onADTick never fires, and the ad dismisses after a
 * fixed five seconds.
 */
public class SplashAD implements Unpriced {
    private static final long SHOW_MILLIS = 5000;

    private final SplashADListener listener;
    private boolean dismissed;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdStandIn.post(() -> listener.onADLoaded(0L));
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = AdStandIn.fill(new FrameLayout(container.getContext()), listener::onADClicked, "跳过", this::dismiss);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdStandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        AdStandIn.postDelayed(this::dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }
}
