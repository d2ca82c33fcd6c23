// Stand-in for the CSJ (Pangle) ad SDK: a plain self-render ad with no materials; the app's views report its events.
package com.bytedance.sdk.openadsdk;

import stubs.ads.StandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTFeedAd implements TTNativeAd {
    private final Context context;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public TTImage getIcon() {
        return null;
    }

    public int getImageMode() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public View getAdView() {
        return StandIn.adView(context, null, null, null);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public DownloadStatusController getDownloadStatusController() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        StandIn.onShown(container, () -> listener.onAdShow(this));
    }
}
