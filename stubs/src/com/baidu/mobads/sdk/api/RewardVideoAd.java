// Stand-in for the Baidu (百青藤) ad SDK: a reward "video" shown as a plain "广告" overlay over the Activity it was created with; it completes and rewards at once.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.widget.FrameLayout;

public class RewardVideoAd {
    private final Context context;
    private final RewardVideoAdListener listener;
    private FrameLayout overlay;

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void load() {
        AdStandIn.post(() -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        overlay = AdStandIn.overlay(context, listener::onAdClick, this::close);
        if (overlay != null) {
            // Completion and a positive reward verdict fire right after showing, with no video,
            // while the real ad rewards only after it has been watched.
            AdStandIn.post(() -> {
                listener.onAdShow();
                listener.playCompletion();
                listener.onRewardVerify(true);
            });
        }
    }

    private void close() {
        AdStandIn.remove(overlay);
        overlay = null;
        listener.onAdClose(1f);
    }

    public String getECPMLevel() {
        return "";
    }

    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdSkip(float playScale);

        void onAdClose(float playScale);

        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onRewardVerify(boolean rewardVerify);

        void playCompletion();

        void onAdFailed(String message);
    }
}
