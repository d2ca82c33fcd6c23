package com.rich.advert.baiqingteng;

import com.rich.advert.baiqingteng.ads.RcBqtExpressAd;
import com.rich.advert.baiqingteng.ads.RcBqtFullScreenVideoAd;
import com.rich.advert.baiqingteng.ads.RcBqtInteractionAd;
import com.rich.advert.baiqingteng.ads.RcBqtRewardVideoAd;
import com.rich.advert.baiqingteng.ads.RcBqtSelfRenderAd;
import com.rich.advert.baiqingteng.ads.RcBqtSplashAd;

import unnamed.AllianceAdPlugin;
import unnamed.BaseSplashAd;

/**
 * Des 百青藤
 */
public class RcBqtPlugin extends AllianceAdPlugin {

    /**
     * The Baidu ad classes are given only the position id when they load, so there is no SDK to set up.
     */
    @Override
    public synchronized void init() {
        isInit = true;
    }

    @Override
    public BaseSplashAd getSplashAd() {
        return new RcBqtSplashAd();
    }

    @Override
    public BaseSplashAd getBuoyAd() {
        return null;
    }

    @Override
    public BaseSplashAd getBannerAd() {
        return null;
    }

    @Override
    public BaseSplashAd getInteractionAd() {
        return new RcBqtInteractionAd();
    }

    @Override
    public BaseSplashAd getRewardVideoAd() {
        return new RcBqtRewardVideoAd();
    }

    @Override
    public BaseSplashAd getFullScreenVideoAd() {
        return new RcBqtFullScreenVideoAd();
    }

    @Override
    public BaseSplashAd getSelfRenderAd() {
        return new RcBqtSelfRenderAd();
    }

    @Override
    public BaseSplashAd getNativeTemplateAd() {
        return new RcBqtExpressAd();
    }

    @Override
    public BaseSplashAd getDrawAd() {
        return null;
    }
}
