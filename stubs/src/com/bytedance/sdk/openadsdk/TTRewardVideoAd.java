// Stand-in for the CSJ (Pangle) ad SDK: a reward video shown as a plain cover; the reward arrives once it has shown.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd() {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays here: right after onAdShow the stub posts onVideoComplete and a valid
     * onRewardArrived, whereas the real SDK waits for playback.
     */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        StandIn.cover(activity, () -> {
            l.onAdShow();
            StandIn.MAIN.post(() -> {
                l.onVideoComplete();
                l.onRewardArrived(true, 0, new Bundle());
            });
        }, l::onAdVideoBarClick, l::onAdClose);
    }
}
