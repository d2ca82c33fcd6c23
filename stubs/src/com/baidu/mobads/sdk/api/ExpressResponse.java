// Stand-in for the Baidu (百青藤) ad SDK: a template ad rendered as a plain "广告" view whose close button is the dislike choice.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ExpressResponse {
    private final FrameLayout view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context) {
        view = new FrameLayout(context);
    }

    public String getECPMLevel() {
        return "";
    }

    public View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdPrivacyListener(AdPrivacyListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        AdStandIn.fill(view, () -> {
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        }, "×", () -> {
            // The close button fires all three dislike callbacks at once with a fixed reason,
            // while the real SDK shows a dislike window and waits for the user's choice.
            if (dislikeListener != null) {
                dislikeListener.onDislikeWindowShow();
                dislikeListener.onDislikeItemClick("不感兴趣");
                dislikeListener.onDislikeWindowClose();
            }
        });
        AdStandIn.onShown(view, () -> {
            if (interactionListener != null) {
                interactionListener.onAdExposed();
            }
        });
        AdStandIn.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdRenderFail(View adView, String message, int code);

        void onAdUnionClick();

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdExposed();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    /** The stand-in shows no privacy or permission pages, so this listener is never called. */
    public static class AdPrivacyListener {
    }
}
