// Stand-in for the Baidu (百青藤) ad SDK: a full-screen "video" shown as a plain "广告" overlay over the Activity it was created with.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.widget.FrameLayout;

public class FullScreenVideoAd {
    private final Context context;
    private final FullScreenVideoAdListener listener;
    private FrameLayout overlay;

    public FullScreenVideoAd(Context context, String posId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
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
            // No video plays: onAdShow and playCompletion fire together right after showing,
            // whereas the real ad completes only once its video has played.
            AdStandIn.post(() -> {
                listener.onAdShow();
                listener.playCompletion();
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

    public interface FullScreenVideoAdListener {
        void onAdFailed(String message);

        void onAdClose(float playScale);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();

        void onAdClick();

        void onAdShow();

        void onAdLoaded();

        void onAdSkip(float playScale);
    }
}
