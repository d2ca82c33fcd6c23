// Stand-in for the GDT (Tencent) ad SDK: a plain single-image ad that is not an app download.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import stubs.ads.AdStandIn;
import stubs.ads.StandIn;
import stubs.ads.Unpriced;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every ad here is the same fixed image ad: pattern type 1, an empty image list, a 0×0 picture and
 * no icon, while media, video, resume and destroy calls do nothing.
 */
public class NativeUnifiedADData implements Unpriced {
    private final String posId;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public int getAdPatternType() {
        return 1;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    /** Null: only app-download ads carry app details. */
    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public String getImgUrl() {
        return StandIn.PICTURE;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "广告位 " + posId;
    }

    public String getIconUrl() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /** Clicks on the given views report a click; the container's first attach to a window reports the exposure. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> customClickViews) {
        // logoParams is ignored here, so no ad logo is placed in the container.
        for (List<View> views : Arrays.asList(clickViews, customClickViews)) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    });
                }
            }
        }
        AdStandIn.onShown(container, () -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void setVideoMute(boolean mute) {
    }

    public interface AppMiitInfo {
        String getAppName();

        String getAuthorName();

        String getPermissionsUrl();

        String getPrivacyAgreement();

        String getVersionName();

        long getPackageSizeBytes();
    }
}
