// Stand-in for the GDT (Tencent) ad SDK: a reward "video" shown as a plain "广告" overlay that completes and rewards at once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;
import stubs.ads.Unpriced;

import java.util.HashMap;
import java.util.Map;

/**
 * Here showAD fires show, exposure, completion and an empty reward map together with no playback;
 * posId, volumeOn and loss notices are ignored.
 */
public class RewardVideoAD implements Unpriced {
    private final RewardVideoADListener listener;
    private FrameLayout overlay;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        overlay = AdStandIn.overlay(activity, listener::onADClick, this::close);
        AdStandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
        });
    }

    private void close() {
        AdStandIn.remove(overlay);
        overlay = null;
        listener.onADClose();
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
