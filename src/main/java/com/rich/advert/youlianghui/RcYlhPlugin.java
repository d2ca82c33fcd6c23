/*
 * Connects the GDT ad SDK (优量汇) to the alliance ad plugin framework. init first turns off several
 * SDK data-reading settings, then initialises the SDK without starting it and starts it with a
 * listener. Each getter returns a new ad object for one format, or null for buoy and draw ads.
 */
package com.rich.advert.youlianghui;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.rich.advert.youlianghui.ads.RcYlhBannerAd;
import com.rich.advert.youlianghui.ads.RcYlhFullScreenVideoAd;
import com.rich.advert.youlianghui.ads.RcYlhInteractionAd;
import com.rich.advert.youlianghui.ads.RcYlhNativeTemplateAd;
import com.rich.advert.youlianghui.ads.RcYlhRewardVideoAd;
import com.rich.advert.youlianghui.ads.RcYlhSelfRenderAd;
import com.rich.advert.youlianghui.ads.RcYlhSplashAd;

import java.util.HashMap;
import java.util.Map;

import unnamed.AllianceAdPlugin;
import unnamed.ApplicationHolder;
import unnamed.BaseSplashAd;

/**
 * Des 优量汇
 */
public class RcYlhPlugin extends AllianceAdPlugin {
    /**
     * Unlike the Kuaishou plugin, there is no fallback to a stored app id; an empty id simply
     * returns. isInit is set only inside onStartSuccess, so until that callback runs, another init
     * call repeats the whole setup.
     */
    @Override
    public synchronized void init() {
        if (isInit) {
            return;
        }
        if (TextUtils.isEmpty(allianceAppId)) {
            return;
        }
        try {
            //不同意App采集设备信息
            Map<String, Boolean> storeMap = new HashMap<>();
            // Both privacy flags are set to false and handed to GlobalSetting before the SDK is
            // initialised.
            storeMap.put("wipaddr", false);
            storeMap.put("mipaddr", false);
            GlobalSetting.setAgreeReadPrivacyInfo(storeMap);
            //不同意读取设备ID
            GlobalSetting.setAgreeReadAndroidId(false);
            GlobalSetting.setAgreeReadDeviceId(false);
            //不采集应用安装状态
            GlobalSetting.setEnableCollectAppInstallStatus(false);

            // The GlobalSetting calls come first so the settings are already in place when the SDK
            // initialises and starts.
            GDTAdSdk.initWithoutStart(ApplicationHolder.getCurrentApplication(), allianceAppId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    isInit = true;
                }

                @Override
                public void onStartFailed(Exception e) {

                }
            });
        } catch (Throwable t) {

        }
    }

    @Override
    public BaseSplashAd getSplashAd() {
        return new RcYlhSplashAd();
    }

    @Override
    public BaseSplashAd getBuoyAd() {
        // Buoy ads are not served by this plugin.
        return null;
    }

    @Override
    public BaseSplashAd getBannerAd() {
        return new RcYlhBannerAd();
    }

    @Override
    public BaseSplashAd getInteractionAd() {
        return new RcYlhInteractionAd();
    }

    @Override
    public BaseSplashAd getRewardVideoAd() {
        return new RcYlhRewardVideoAd();
    }

    @Override
    public BaseSplashAd getFullScreenVideoAd() {
        return new RcYlhFullScreenVideoAd();
    }

    @Override
    public BaseSplashAd getSelfRenderAd() {
        return new RcYlhSelfRenderAd();
    }

    @Override
    public BaseSplashAd getNativeTemplateAd() {
        return new RcYlhNativeTemplateAd();
    }

    @Override
    public BaseSplashAd getDrawAd() {
        // Draw ads are not served by this plugin; callers get null.
        return null;
    }
}
