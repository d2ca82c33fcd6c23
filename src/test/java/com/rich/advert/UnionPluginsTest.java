package com.rich.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.rich.adcore.impl.RcIPreloadResult;
import com.rich.admixed.RichAdSdk;
import com.rich.advert.baiqingteng.RcBqtPlugin;
import com.rich.advert.kuaishou.RcKsPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;
import unnamed.AdBusinessCallback;
import unnamed.AdConfig2;
import unnamed.AdInfoModel;
import unnamed.AdSourceRegistry;
import unnamed.AdType2;
import unnamed.AdViewBuilder;
import unnamed.AllianceAdPlugin;
import unnamed.MmkvStore;
import unnamed.ParallelStrategy;
import unnamed.RequestType;
import unnamed.RichAdLoader;

/**
 * The Kuaishou and Baidu plugins as the SDK finds them (manifest meta-data), each ad type loaded and
 * shown through the plugin with the model the SDK builds, until the ad server stand-in can drive
 * them through RichAdSdk.requestAd.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionPluginsTest {
    private ActivityController<Activity> host;
    private AdInfoModel model;
    private final List<String> events = new ArrayList<>();

    @Before
    public void initSdk() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        RichAdSdk.INSTANCE.init(RuntimeEnvironment.getApplication(),
                new RcAdConfig.Build().setHost("http://127.0.0.1:" + port + "/").setAppId("x").build());
        // as AdPluginLoader keeps the Kuaishou app id from the ad server's config
        MmkvStore.putString(RcKsPlugin.class.getName(), "ks-app");
    }

    @Test
    public void kuaishouAdsLoadShowAndReport() {
        assertTrue(AdSourceRegistry.getInstance().findSource("kuaishou") instanceof RcKsPlugin);
        fullScreen("kuaishou", AdType2.SPLASH, "跳过", true);
        fullScreen("kuaishou", AdType2.INTERACTION, "关闭", false);
        fullScreen("kuaishou", AdType2.FULL_SCREEN_VIDEO, "关闭", false);
        fullScreen("kuaishou", AdType2.REWARD_VIDEO, "关闭", false);
        assertTrue(events.contains("reward"));
        fullScreen("kuaishou", AdType2.NATIVE_TEMPLATE, "关闭", true);
        fullScreen("kuaishou", AdType2.DRAW, null, true);
        selfRender("kuaishou");
    }

    @Test
    public void baiduAdsLoadShowAndReport() {
        assertTrue(AdSourceRegistry.getInstance().findSource("baiqingteng") instanceof RcBqtPlugin);
        fullScreen("baiqingteng", AdType2.SPLASH, "跳过", true);
        fullScreen("baiqingteng", AdType2.INTERACTION, "关闭", false);
        fullScreen("baiqingteng", AdType2.FULL_SCREEN_VIDEO, "关闭", false);
        fullScreen("baiqingteng", AdType2.REWARD_VIDEO, "关闭", false);
        assertTrue(events.contains("reward"));
        fullScreen("baiqingteng", AdType2.NATIVE_TEMPLATE, "×", true);
        selfRender("baiqingteng");
    }

    /** Loads and shows one ad; the host places adView when hosted; then a tap on the ad and on closeText. */
    private void fullScreen(String union, AdType2 type, String closeText, boolean hosted) {
        show(union, type);
        if (hosted) {
            ((ViewGroup) host.get().findViewById(android.R.id.content)).addView(model.adView);
            idle();
        }
        assertEquals(union + " " + type, "exposure", events.get(0));
        tap("广告");
        if (closeText != null) {
            tap(closeText);
        }
        List<String> expected = closeText == null ? List.of("exposure", "click") : List.of("exposure", "click", "close");
        assertTrue(union + " " + type + " " + events, events.containsAll(expected));
        host.destroy();
    }

    /** The UI kit's renderer binds the ad to its container, as AdEventListener2.onClickView does. */
    private void selfRender(String union) {
        show(union, AdType2.SELF_RENDER);
        FrameLayout container = new FrameLayout(host.get());
        View hotArea = new TextView(host.get());
        container.addView(hotArea);
        ((ViewGroup) host.get().findViewById(android.R.id.content)).addView(container);
        model.bindAdToContainer(container, Collections.singletonList(hotArea), new AdViewBuilder() {
        });
        idle();
        hotArea.performClick();
        assertTrue(union + " self-render " + events, events.containsAll(List.of("exposure", "click")));
        host.destroy();
    }

    private void show(String union, AdType2 type) {
        host = Robolectric.buildActivity(Activity.class).setup();
        events.clear();
        AllianceAdPlugin plugin = AdSourceRegistry.getInstance().findSource(union);
        ParallelStrategy strategy = new ParallelStrategy();
        strategy.adId = "1001";
        strategy.adUnion = union;
        model = new RichAdLoader() {
            {
                adType = type.value;
                adPositionId = "position-" + type.value;
            }

            @Override
            public void loadAd(RequestType requestType, String positionId, String adType, AdBusinessCallback callback, RcIPreloadResult preloadResult) {
            }
        }.requestStrategy(strategy, new AdConfig2());
        TestObserver<AdInfoModel> load = plugin.requestAd(plugin, model, true).test();
        idle();
        load.assertValue(model);
        plugin.show(model, new AdBusinessCallback() {
            private boolean shown;

            /** Stops the core's InsertAdHelper from showing this same ad again (after a reward: at once, in a loop). */
            @Override
            public void onBeforeAdShow(AdInfoModel adInfoModel) {
                if (shown) {
                    throw new IllegalStateException("shown again");
                }
                shown = true;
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
                events.add(isValid ? "reward" : "no reward");
            }
        });
        idle();
    }

    private void tap(String text) {
        View view = find(host.get().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
