// Stand-in for the Baidu (百青藤) ad SDK: the feed video view; the stand-in plays no video and renders a plain "广告" view.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void render() {
        if (getChildCount() == 0) {
            AdStandIn.fill(this, this::performClick, null, null);
        }
    }
}
