// Stand-in for the Kuaishou ad SDK: a splash ad as a plain view with a skip button; it ends after 5 s on screen.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAd {
    private static final long SHOW_MILLIS = 5000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Runnable showEnd = listener::onAdShowEnd;
        View view = StandIn.adView(context, listener::onAdClicked, "跳过", () -> {
            StandIn.MAIN.removeCallbacks(showEnd);
            listener.onSkippedAd();
        });
        StandIn.onShown(view, () -> {
            listener.onAdShowStart();
            StandIn.MAIN.postDelayed(showEnd, SHOW_MILLIS);
        });
        return view;
    }
}
