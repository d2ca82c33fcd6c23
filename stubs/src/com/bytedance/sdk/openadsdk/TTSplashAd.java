// Stand-in for the CSJ (Pangle) ad SDK: a splash ad as a plain view with a skip button; it times over after 5 s on screen.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Context context;
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        this.context = context;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The view here is plain content with a skip button, whereas the real SDK's splash view shows
     * the served creative.
     */
    public View getSplashView() {
        if (view == null) {
            Runnable timeOver = () -> listener.onAdTimeOver();
            view = StandIn.adView(context, () -> listener.onAdClicked(view, 0), "跳过", () -> {
                StandIn.MAIN.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            StandIn.onShown(view, () -> {
                listener.onAdShow(view, 0);
                StandIn.MAIN.postDelayed(timeOver, SHOW_MILLIS);
            });
        }
        return view;
    }
}
