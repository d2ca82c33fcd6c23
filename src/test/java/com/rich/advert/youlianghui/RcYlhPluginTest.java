package com.rich.advert.youlianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rich.adcore.config.RcAdConfig;
import com.rich.admixed.RichAdSdk;
import com.rich.advert.youlianghui.appinstall.RcAppInstallView;
import com.rich.advert.youlianghui.appinstall.RcIAppInstallListener;
import com.rich.advert.youlianghui.appinstall.RcYlhApkInstallHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdBusinessCallback;
import unnamed.AdEventListener2;
import unnamed.AdInfoModel;
import unnamed.AdSourceRegistry;
import unnamed.AdType2;
import unnamed.AdViewBuilder;
import unnamed.AllianceAdPlugin;
import unnamed.ParallelStrategy;

/** The GDT plugin as the SDK finds and drives it: request through the plugin, show, and the stand-in's events back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcYlhPluginTest {
    private final List<String> events = new ArrayList<>();
    private final AdBusinessCallback callback = new AdBusinessCallback() {
        @Override
        public void onAdLoaded(AdInfoModel adInfoModel) {
            events.add("loaded");
        }

        @Override
        public void onAdExposure(AdInfoModel adInfoModel) {
            events.add("exposure");
        }

        @Override
        public void onAdClick(AdInfoModel adInfoModel) {
            events.add("click");
        }

        @Override
        public void onAdClose(AdInfoModel adInfoModel) {
            events.add("close");
        }

        @Override
        public void onRewardArrived(boolean isValid, AdInfoModel adInfoModel) {
            events.add("reward " + isValid);
        }
    };
    private AllianceAdPlugin plugin;
    private Activity activity;
    private FrameLayout host;

    @Before
    public void initSdk() {
        RichAdSdk.init(RuntimeEnvironment.getApplication(), new RcAdConfig.Build().setHost("http://127.0.0.1:9/").setAppId("x").build());
        plugin = AdSourceRegistry.getSharedInstance().findSource("youlianghui");
        assertTrue(plugin instanceof RcYlhPlugin);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
    }

    @Test
    public void splashShowsInItsTemplateAndReportsClickAndSkip() {
        AdInfoModel ad = load(AdType2.SPLASH);
        plugin.show(ad, callback);
        ad.renderAdIntoGroup(host);
        idle();
        click(host, "广告");
        click(host, "跳过");
        assertEquals(List.of("loaded", "exposure", "click", "close"), events);
    }

    @Test
    public void bannerAndTemplateViewsRenderIntoTheHostAndReportTheirEvents() {
        for (AdType2 type : new AdType2[]{AdType2.BANNER, AdType2.NATIVE_TEMPLATE}) {
            events.clear();
            AdInfoModel ad = load(type);
            plugin.show(ad, callback);
            ad.renderAdIntoGroup(host);
            idle();
            click(host, "广告");
            click(host, "×");
            assertEquals(type.name(), List.of("loaded", "exposure", "click", "close"), events);
        }
    }

    @Test
    public void fullScreenAdsOpenOverTheActivityAndTheRewardArrives() {
        for (AdType2 type : new AdType2[]{AdType2.INTERACTION, AdType2.FULL_SCREEN_VIDEO, AdType2.REWARD_VIDEO}) {
            events.clear();
            AdInfoModel ad = load(type);
            plugin.show(ad, callback);
            idle();
            click(activity.getWindow().getDecorView(), "广告");
            click(activity.getWindow().getDecorView(), "关闭");
            assertEquals(type.name(), "loaded", events.get(0));
            assertTrue(type.name() + events, events.containsAll(List.of("exposure", "click", "close")));
        }
        assertTrue(events.toString(), events.contains("reward true"));
    }

    @Test
    public void selfRenderBindsTheRenderedViewsToTheSdkData() {
        AdInfoModel ad = load(AdType2.SELF_RENDER);
        assertEquals("广告", ad.adSourceType);
        plugin.show(ad, callback);
        ViewGroup root = ad.unionRootView;
        TextView title = new TextView(activity);
        root.addView(title);
        ((AdEventListener2) ad.adOptions).onClickView(new AdViewBuilder() {
        }, root, Collections.singletonList(title));
        host.addView(root);
        idle();
        title.performClick();
        assertEquals(List.of("loaded", "exposure", "click"), events);
    }

    @Test
    public void installPromptShowsTheDownloadedAppAndActs() {
        AtomicReference<RcAppInstallView> shown = new AtomicReference<>();
        RcYlhApkInstallHelper.loadAppInstall(new RcIAppInstallListener() {
            @Override
            public void onActionClick(String appName, String packageName) {
                events.add("install " + packageName);
            }

            @Override
            public void onCloseClick(String appName, String packageName) {
                events.add("close " + appName);
            }

            @Override
            public void onLoaded(RcAppInstallView view, String appName, String packageName) {
                shown.set(view);
            }

            @Override
            public void onError(String code, String msg) {
                events.add("error " + code);
            }
        });
        idle();
        RcAppInstallView view = shown.get();
        assertNotNull(view);
        host.addView(view);
        assertTrue(view.appDescTv.getText().toString().contains("广告应用"));
        view.appInstallActionTv.performClick();
        view.appInstallCloseIv.performClick();
        assertEquals(List.of("install com.qq.e.standin.app", "close 广告应用"), events);
    }

    /** The request the SDK makes for one strategy naming GDT (RichAdLoader.requestStrategy, RichStrategyProvider). */
    private AdInfoModel load(AdType2 type) {
        ParallelStrategy strategy = new ParallelStrategy();
        strategy.adId = "ylh-" + type.value;
        strategy.adUnion = "youlianghui";
        strategy.adsAppId = "ylh-app";
        AdInfoModel ad = new AdInfoModel();
        ad.adType = type.value;
        ad.timeoutMillis = "5000";
        ad.adData = strategy;
        ad.adId = strategy.adId;
        ad.adUnion = strategy.adUnion;
        ad.adPositionId = "position-" + type.value;
        plugin.setAllianceAppId(strategy.adsAppId);
        AtomicReference<Object> result = new AtomicReference<>();
        plugin.requestAd(plugin, ad, true).subscribe(result::set, result::set);
        idle();
        assertSame(type.name() + " " + result.get(), ad, result.get());
        assertTrue(plugin.isInit);
        return ad;
    }

    /** Runs the main looper's due work, bounded: a reward re-shows its ad at once (AdEventDispatcher.onRewardArrived). */
    private static void idle() {
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
