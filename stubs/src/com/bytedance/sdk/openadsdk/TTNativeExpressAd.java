// Stand-in for the CSJ (Pangle) ad SDK: a template ad rendered as a plain view with a close button.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here: the close button calls onSelected at once, with no dislike
     * dialog such as the real SDK shows.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Rendering always succeeds in this stub, posting onRenderSuccess with the size given at
     * creation; the real SDK can call onRenderFail instead.
     */
    public void render() {
        View rendered = getExpressAdView();
        StandIn.MAIN.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(rendered, width, height);
            }
        });
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandIn.adView(context, () -> {
                if (listener != null) {
                    listener.onAdClicked(view, 0);
                }
            }, "关闭", () -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "关闭", false);
                }
            });
            StandIn.onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            });
        }
        return view;
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }
}
