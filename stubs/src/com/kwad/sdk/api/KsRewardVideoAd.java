// Stand-in for the Kuaishou ad SDK: a reward video shown as a plain cover; the reward is verified once it has played.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.app.Activity;

public class KsRewardVideoAd extends KsAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays here: onVideoPlayEnd and onRewardVerify are posted right after
     * onVideoPlayStart, whereas the real SDK waits for playback.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        StandIn.cover(activity, () -> {
            l.onVideoPlayStart();
            StandIn.MAIN.post(() -> {
                l.onVideoPlayEnd();
                l.onRewardVerify();
            });
        }, l::onAdClicked, l::onPageDismiss);
    }
}
