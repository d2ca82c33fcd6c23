// Stand-in for the Kuaishou ad SDK: a draw (full-height feed) ad as a plain view.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    KsDrawAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The view plays no video, so no onVideoPlay callback ever fires, unlike the real SDK's video
     * draw ads.
     */
    public View getDrawView(Context context) {
        View view = StandIn.adView(context, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, null, null);
        StandIn.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        return view;
    }
}
