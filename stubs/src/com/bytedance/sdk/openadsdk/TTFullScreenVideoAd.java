// Stand-in for the CSJ (Pangle) ad SDK: a full-screen video ad shown as a plain cover over the activity.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd() {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays here: onVideoComplete is posted right after onAdShow, whereas the real SDK
     * sends it when playback ends.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        StandIn.cover(activity, () -> {
            l.onAdShow();
            StandIn.MAIN.post(l::onVideoComplete);
        }, l::onAdVideoBarClick, l::onAdClose);
    }
}
