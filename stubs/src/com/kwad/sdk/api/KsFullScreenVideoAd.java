// Stand-in for the Kuaishou ad SDK: a full-screen video ad shown as a plain cover over the activity.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    KsFullScreenVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays here: onVideoPlayEnd is posted straight after onVideoPlayStart and config is
     * ignored, whereas the real SDK plays the video first.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        StandIn.cover(activity, () -> {
            l.onVideoPlayStart();
            StandIn.MAIN.post(l::onVideoPlayEnd);
        }, l::onAdClicked, l::onPageDismiss);
    }
}
