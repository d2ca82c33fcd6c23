// Stand-in for the Baidu (百青藤) ad SDK: a plain single-image feed ad that is not an app download.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;
import stubs.ads.StandIn;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeResponse {
    private final String posId;

    NativeResponse(String posId) {
        this.posId = posId;
    }

    public String getECPMLevel() {
        return "";
    }

    /**
     * The material type is always NORMAL here, so video handling is never reached, unlike the real
     * SDK, which can return VIDEO.
     */
    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public String getImageUrl() {
        return StandIn.PICTURE;
    }

    public String getIconUrl() {
        return "";
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "广告位 " + posId;
    }

    public String getBrandName() {
        return "";
    }

    /**
     * The picture sizes are fixed at 0 here, while the real SDK gives the main picture's size.
     */
    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    /** Clicks on the click and creative views report a click; the container's first attach to a window reports the exposure. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (List<View> views : Arrays.asList(clickViews, creativeViews)) {
            if (views == null) {
                continue;
            }
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClick());
                }
            }
        }
        AdStandIn.onShown(container, listener::onADExposed);
    }

    public enum MaterialType {
        NORMAL, VIDEO
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onAdClick();

        void onADStatusChanged();

        void onAdUnionClick();
    }
}
