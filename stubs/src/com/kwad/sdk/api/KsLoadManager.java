// Stand-in for the Kuaishou ad SDK: every load succeeds on the main looper with plain ads.
package com.kwad.sdk.api;

import stubs.ads.StandIn;

import java.util.ArrayList;
import java.util.List;

public final class KsLoadManager {
    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onRequestResult(int adNumber);

        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<? extends KsRewardVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onRequestResult(int adNumber);

        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private interface NewAd<T> {
        T create();
    }

    KsLoadManager() {
    }

    /**
     * This stub makes exactly scene.adNum ads, so a count of zero or less gives an empty list; the
     * real SDK returns only what the server fills.
     */
    private static <T> List<T> ads(KsScene scene, NewAd<T> newAd) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(newAd.create());
        }
        return ads;
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        List<KsDrawAd> ads = ads(scene, KsDrawAd::new);
        StandIn.MAIN.post(() -> listener.onDrawAdLoad(ads));
    }

    /**
     * Loads never fail here and onError is never called, unlike the real SDK, which reports errors
     * through onError.
     */
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> ads = ads(scene, KsFullScreenVideoAd::new);
        StandIn.MAIN.post(() -> listener.onFullScreenVideoAdLoad(ads));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> ads = ads(scene, KsInterstitialAd::new);
        StandIn.MAIN.post(() -> listener.onInterstitialAdLoad(ads));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        List<KsFeedAd> ads = ads(scene, KsFeedAd::new);
        StandIn.MAIN.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = ads(scene, KsRewardVideoAd::new);
        StandIn.MAIN.post(() -> listener.onRewardVideoAdLoad(ads));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        List<KsNativeAd> ads = ads(scene, () -> new KsNativeAd(scene.posId));
        StandIn.MAIN.post(() -> listener.onNativeAdLoad(ads));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StandIn.MAIN.post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd()));
    }
}
