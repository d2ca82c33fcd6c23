// Stand-in for the Baidu (百青藤) ad SDK: every feed or template request returns one plain ad.
package com.baidu.mobads.sdk.api;

import stubs.ads.AdStandIn;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Each load posts exactly one ad and never calls onNoAd or onNativeFail, while the real SDK
 * requests ads over the network and can report no fill or failure.
 */
public class BaiduNativeManager {
    private final Context context;
    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        AdStandIn.post(() -> {
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new ExpressResponse(context));
            listener.onNativeLoad(ads);
        });
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        AdStandIn.post(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new NativeResponse(posId));
            listener.onNativeLoad(ads);
        });
    }

    public interface ExpressAdListener {
        void onLpClosed();

        void onNativeLoad(List<ExpressResponse> ads);

        void onNoAd(int code, String msg, ExpressResponse ad);

        void onNativeFail(int code, String msg, ExpressResponse ad);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface FeedAdListener {
        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onNativeFail(int code, String msg, NativeResponse ad);

        void onNoAd(int code, String msg, NativeResponse ad);

        void onNativeLoad(List<NativeResponse> ads);
    }
}
