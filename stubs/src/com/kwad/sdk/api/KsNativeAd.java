// Stand-in for the Kuaishou ad SDK: a plain single-image self-render ad; the app's views report its events.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends KsAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private final long posId;

    KsNativeAd(long posId) {
        this.posId = posId;
    }

    /**
     * This stub always returns one fixed 8×8 image, whereas the real SDK lists the images of the
     * served ad.
     */
    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage() {
            public String getImageUrl() {
                return StandIn.PICTURE;
            }

            public int getWidth() {
                return 8;
            }

            public int getHeight() {
                return 8;
            }
        });
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    public int getMaterialType() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getAppName() {
        return "广告";
    }

    public String getAdSource() {
        return null;
    }

    public String getAdDescription() {
        return "广告位 " + posId;
    }

    public String getAppIconUrl() {
        return null;
    }

    /**
     * Returns a plain view with no video and ignores config, unlike the real SDK, which plays the
     * ad's video.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return StandIn.adView(context, null, null, null);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandIn.onShown(container, () -> listener.onAdShow(this));
    }
}
