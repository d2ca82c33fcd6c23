// Stand-in for the CSJ (Pangle) ad SDK: a plain single-image self-render ad; the app's views report its events.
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
    private final String codeId;

    TTFeedAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /**
     * This stub always returns one fixed 8×8 image, whereas the real SDK lists the images of the
     * served ad.
     */
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage() {
            public String getImageUrl() {
                return StandIn.PICTURE;
            }

            public int getWidth() {
                return 8;
            }

            public int getHeight() {
                return 8;
            }

            public boolean isValid() {
                return true;
            }
        });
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
        return "广告";
    }

    public String getDescription() {
        return "广告位 " + codeId;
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

    /**
     * Ignored in this stub, so no download progress ever reaches the listener, unlike the real SDK
     * for download ads.
     */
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
