// Stand-in for the Kuaishou ad SDK: a template feed ad as a plain view whose close button is the dislike.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, whose feed view plays no video or sound.
     */
    public void setVideoSoundEnable(boolean enable) {
    }

    public View getFeedView(Context context) {
        View view = StandIn.adView(context, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, "关闭", () -> {
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
        StandIn.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        return view;
    }
}
