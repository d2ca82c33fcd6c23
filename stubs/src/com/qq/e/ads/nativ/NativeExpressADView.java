// Stand-in for the GDT (Tencent) ad SDK: a template ad rendered as a plain "广告" view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import stubs.ads.AdStandIn;

import java.util.Map;

/**
 * In this stub render always succeeds, getECPM is always -1, the eCPM level is empty, and win or
 * loss notices are ignored.
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        AdStandIn.post(() -> {
            AdStandIn.fill(this, () -> listener.onADClicked(this), "×", () -> listener.onADClosed(this));
            AdStandIn.onShown(this, () -> listener.onADExposure(this));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public int getECPM() {
        return -1;
    }

    public BoundData getBoundData() {
        return new BoundData();
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public static class BoundData {
        public String getECPMLevel() {
            return "";
        }
    }
}
