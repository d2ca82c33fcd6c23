// Stand-in for the Baidu (百青藤) ad SDK: a plain "广告" splash with a skip button, dismissed after 5 s.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SplashAd {
    private static final long SHOW_MILLIS = 5000;

    private final SplashInteractionListener listener;
    private FrameLayout view;
    private boolean dismissed;

    /**
     * The context, position id and request parameters are ignored here, while the real SDK
     * requests the splash ad for that position.
     */
    public SplashAd(Context context, String posId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        view = AdStandIn.fill(new FrameLayout(container.getContext()), listener::onAdClick, "跳过", () -> {
            listener.onAdSkip();
            dismiss();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdStandIn.post(() -> {
            listener.onAdPresent();
            listener.onAdExposed();
        });
        AdStandIn.postDelayed(this::dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        AdStandIn.remove(view);
        view = null;
    }

    public String getECPMLevel() {
        return "";
    }
}
