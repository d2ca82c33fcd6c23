/*
 * Connects the Kuaishou ad SDK (KsAdSDK) to the alliance ad plugin framework. init configures and
 * starts the SDK once with the alliance app id and then marks the plugin initialised. Each getter
 * returns a new ad object for one format, or null for the buoy and banner formats, which this
 * plugin does not serve.
 */
package com.rich.advert.kuaishou;

import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.rich.advert.kuaishou.ads.RcKsDrawFeedAd;
import com.rich.advert.kuaishou.ads.RcKsFullScreenAd;
import com.rich.advert.kuaishou.ads.RcKsInteractionAd;
import com.rich.advert.kuaishou.ads.RcKsNativeTemplateAd;
import com.rich.advert.kuaishou.ads.RcKsRewardAd;
import com.rich.advert.kuaishou.ads.RcKsSelfRenderAd;
import com.rich.advert.kuaishou.ads.RcKsSplashAd;

import io.reactivex.subjects.SingleSubject;

import unnamed.AllianceAdPlugin;
import unnamed.ApplicationHolder;
import unnamed.AppInfo;
import unnamed.BaseSplashAd;
import unnamed.MmkvStore;

/**
 * Des 快手
 */
public class RcKsPlugin extends AllianceAdPlugin {

    /**
     * Completes with true once KsAdSDK.init returns, before start is called. A SingleSubject keeps
     * its one value, so later subscribers still get it. If KsAdSDK.init throws, the subject never
     * completes.
     */
    public SingleSubject<Boolean> singleSubject = SingleSubject.create();


    /**
     * Synchronized so concurrent callers set up the SDK once. It does nothing when already
     * initialised or when no alliance app id is set, neither given nor stored from the ad server's
     * config (AdPluginLoader keeps it under this class's name).
     */
    @Override
    public synchronized void init() {
        if (isInit) {
            return;
        }
        if (TextUtils.isEmpty(allianceAppId)) {
            setAllianceAppId(MmkvStore.getString(getClass().getName(), ""));
        }
        if (TextUtils.isEmpty(allianceAppId)) {
            return;
        }
        // Any Throwable from the SDK is swallowed and isInit stays false, so the next init call
        // tries the whole setup again.
        try {

            KsAdSDK.init(ApplicationHolder.getCurrentApplication(), new SdkConfig.Builder()
                    .appId(allianceAppId)
                    .appName(AppInfo.loadAppName())
                    .showNotification(true)
                    .debug(false) // 是否开启debug（可选）
                    .build());
            // Emitted before start, so waiters are released even if start then throws. A retried
            // init that calls onSuccess again is ignored by the already-completed subject.
            singleSubject.onSuccess(true);

            KsAdSDK.start();

            // Set only after both init and start return without throwing.
            isInit = true;
        } catch (Throwable t) {

        }
    }

    @Override
    public BaseSplashAd getSplashAd() {
        return new RcKsSplashAd();
    }

    /**
     * Buoy ads are not provided by this network here, so callers get null.
     */
    @Override
    public BaseSplashAd getBuoyAd() {
        return null;
    }

    /**
     * Banner ads likewise return null for this plugin.
     */
    @Override
    public BaseSplashAd getBannerAd() {
        return null;
    }

    @Override
    public BaseSplashAd getInteractionAd() {
        return new RcKsInteractionAd();
    }

    @Override
    public BaseSplashAd getRewardVideoAd() {
        return new RcKsRewardAd();
    }

    @Override
    public BaseSplashAd getFullScreenVideoAd() {
        return new RcKsFullScreenAd();
    }

    @Override
    public BaseSplashAd getSelfRenderAd() {
        return new RcKsSelfRenderAd();
    }

    @Override
    public BaseSplashAd getNativeTemplateAd() {
        return new RcKsNativeTemplateAd();
    }

    @Override
    public BaseSplashAd getDrawAd() {
        return new RcKsDrawFeedAd();
    }
}
