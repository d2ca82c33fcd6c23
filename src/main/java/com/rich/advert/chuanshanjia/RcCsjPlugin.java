/*
 * Connects the TTAdSdk ad network to the alliance plugin framework. Each getter returns a new
 * wrapper for one ad format. init builds the SDK configuration once and starts the SDK on the main
 * thread. allianceAppId must be set before init does anything. The result of the asynchronous
 * start is published through singleSubject, so code that needs a ready SDK should subscribe to it
 * rather than read isInit, which is set as soon as the start is scheduled.
 */
package com.rich.advert.chuanshanjia;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.rich.adcore.config.RcAdConfig;
import com.rich.advert.chuanshanjia.ads.RcCsjBannerAd;
import com.rich.advert.chuanshanjia.ads.RcCsjDrawFeedAd;
import com.rich.advert.chuanshanjia.ads.RcCsjFullScreenVideoAd;
import com.rich.advert.chuanshanjia.ads.RcCsjInteractionAd;
import com.rich.advert.chuanshanjia.ads.RcCsjNativeTemplateAd;
import com.rich.advert.chuanshanjia.ads.RcCsjRewardVideoAd;
import com.rich.advert.chuanshanjia.ads.RcCsjSelfRenderAd;
import com.rich.advert.chuanshanjia.ads.RcCsjSplashAd;

import io.reactivex.subjects.SingleSubject;

import unnamed.AdConfigHolder;
import unnamed.AdLogger;
import unnamed.AdRenderUtils;
import unnamed.AllianceAdPlugin;
import unnamed.ApplicationHolder;
import unnamed.AppInfo;
import unnamed.BaseSplashAd;
import unnamed.UserIdProvider;

public class RcCsjPlugin extends AllianceAdPlugin {
    /**
     * Carries the start result once: true from the SDK success callback, false when TTAdSdk.init
     * returns false or start fails. As a SingleSubject it ignores later onSuccess calls and
     * replays the stored value to late subscribers. It never emits if init exits early on an empty
     * app id, or if initSdk throws before emitting.
     */
    public SingleSubject<Boolean> singleSubject = SingleSubject.create();

    @Override
    public BaseSplashAd getInteractionAd() {
        return new RcCsjInteractionAd();
    }

    @Override
    public BaseSplashAd getSelfRenderAd() {
        return new RcCsjSelfRenderAd();
    }

    @Override
    public BaseSplashAd getSplashAd() {
        return new RcCsjSplashAd();
    }

    @Override
    public BaseSplashAd getFullScreenVideoAd() {
        return new RcCsjFullScreenVideoAd();
    }

    @Override
    public BaseSplashAd getRewardVideoAd() {
        return new RcCsjRewardVideoAd();
    }

    @Override
    public BaseSplashAd getNativeTemplateAd() {
        return new RcCsjNativeTemplateAd();
    }

    @Override
    public BaseSplashAd getBannerAd() {
        return new RcCsjBannerAd();
    }

    @Override
    public BaseSplashAd getDrawAd() {
        return new RcCsjDrawFeedAd();
    }

    @Override
    public BaseSplashAd getBuoyAd() {
        // This network offers no buoy format, so callers get null here and must check for it.
        return null;
    }

    @Override
    public synchronized void init() {
            try {
                if (isInit) {
                    return;
                }
                if (TextUtils.isEmpty(allianceAppId)) {
                    return;
                }
                RcAdConfig config = AdConfigHolder.config;
                // A missing global config falls back to using a TextureView. The custom controller
                // denies the SDK Wi-Fi state, location, Android ID and phone state, supplies the
                // OAID from UserIdProvider and reports no IMEI.
                TTAdConfig.Builder builder = new TTAdConfig.Builder()
                        .appId(allianceAppId)
                        .useTextureView(config != null ? config.isUseCsjTextureView() : true)
                        .appName(AppInfo.loadAppName())
                        .allowShowNotify(true)
                        .customController(new TTCustomController() {

                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }
                            @Override
                            public boolean isCanUseLocation() {
                                return false;
                            }
                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }


                            @Override
                            public boolean isCanUsePhoneState() {
                                return false;
                            }

                            @Override
                            public String getDevOaid() {
                                return UserIdProvider.getOaid();
                            }

                            @Override
                            public String getDevImei() {
                                return null;
                            }

                        })
                        .debug(false)
                        .supportMultiProcess(false);

                // In compliance mode direct downloads are only enabled when allowed; otherwise none
                if (config != null && config.isCompliance()) {

                    if (AppInfo.isDirectDownload()) {
                        builder.directDownloadNetworkType(4, 3, 5, 1);
                    } else {
                        builder.directDownloadNetworkType();
                    }
                } else {
                    // Outside compliance mode, or with no config at all, direct downloads always
                    // get the same four network types.
                    builder.directDownloadNetworkType(4, 3, 5, 1);

                }
                try {
                    // isInit below is set right after scheduling, whether or not the start later
                    // succeeds, and also when scheduling throws. A failed start is therefore never
                    // retried by init.
                    AdRenderUtils.runOnMainThread(() -> initSdk(builder));
                } catch (Exception ignore) {
                }
                isInit = true;
            } catch (Throwable ignore) {
            }

    }

    /**
     * Runs on the main thread. start is only called after TTAdSdk.init returns true, and its
     * callback resolves singleSubject. Any throwable is swallowed, which leaves singleSubject
     * unresolved.
     */
    private void initSdk(TTAdConfig.Builder builder) {
        try {
            AdLogger.log(" csj TTAdSdk start");
            boolean init = TTAdSdk.init(ApplicationHolder.getCurrentApplication(), builder.build());
            Log.i("csj","isSucess="+init);
            if(init==true){
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        AdLogger.log(" csj TTAdSdk success");
                        singleSubject.onSuccess(true);

                    }

                    @Override
                    public void fail(int i, String s) {
                        singleSubject.onSuccess(false);
                    }
                });
            }else {
                singleSubject.onSuccess(false);
            }
        } catch (Throwable ignore) {
        }
    }

}
