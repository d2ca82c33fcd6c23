package com.rich.admixed;

import static com.rich.admixed.RichAdSdkRequestTest.findText;
import static com.rich.admixed.RichAdSdkRequestTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.rich.adcore.config.RcAdConfig;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import stubs.adserver.AdServer;
import unnamed.AdViewBuilder;

/** Kuaishou, GDT and Baidu named by the ad server stand-in's strategies: each ad type family through RichAdSdk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionRequestTest {
    private static AdServer server;
    private static String host;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AdServer(0, Paths.get("stubs/adserver"));
        host = "http://127.0.0.1:" + server.start() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initSdk() {
        RichAdSdk.init(RuntimeEnvironment.getApplication(), new RcAdConfig.Build().setHost(host).setAppId("norralin_map").build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void kuaishouAdsLoadShowAndReport() {
        hosted("ks_splash", "跳过");
        hosted("ks_template", "关闭");
        hosted("ks_draw", null);
        covering("ks_interaction", "ks_fullvideo", "ks_reward");
        selfRender("ks_selfrender");
    }

    @Test
    public void gdtAdsLoadShowAndReport() {
        hosted("ylh_splash", "跳过");
        hosted("ylh_banner", "×");
        hosted("ylh_template", "×");
        covering("ylh_interaction", "ylh_fullvideo", "ylh_reward");
        selfRender("ylh_selfrender");
    }

    @Test
    public void baiduAdsLoadShowAndReport() {
        hosted("bqt_splash", "跳过");
        hosted("bqt_template", "×");
        covering("bqt_interaction", "bqt_fullvideo", "bqt_reward");
        selfRender("bqt_selfrender");
    }

    /** The caller places adView in its layout; a tap on the ad, then on closeText (none for draw). */
    private void hosted(String position, String closeText) {
        RichAdSdkRequestTest.Events events = load(position);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(events.ad.adView);
        waitFor(() -> events.has("exposure"));
        tapAdAndClose(position, events, closeText);
    }

    /** Interstitial and video ads open over the activity; only the reward video gives the reward. */
    private void covering(String... positions) {
        for (String position : positions) {
            activity.setContentView(new FrameLayout(activity));
            RichAdSdkRequestTest.Events events = load(position);
            waitFor(() -> events.has("exposure"));
            tapAdAndClose(position, events, "关闭");
            assertEquals(position, position.endsWith("_reward"), events.has("reward"));
        }
    }

    /** What the self-render view does once drawn: hands its container (GDT binds only its own kind) and click views to the ad. */
    private void selfRender(String position) {
        RichAdSdkRequestTest.Events events = load(position);
        FrameLayout container = new NativeAdContainer(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);
        events.ad.bindAdToContainer(container, new ArrayList<>(List.of(button)), new AdViewBuilder() {});
        waitFor(() -> events.has("exposure"));
        button.performClick();
        waitFor(() -> events.has("click"));
    }

    private RichAdSdkRequestTest.Events load(String position) {
        RichAdSdkRequestTest.Events events = new RichAdSdkRequestTest.Events();
        RichAdSdk.requestAdSimple(position, events);
        waitFor(() -> events.has("loaded") || events.has("error"));
        assertTrue(position + events.list, events.has("loaded"));
        return events;
    }

    private void tapAdAndClose(String position, RichAdSdkRequestTest.Events events, String closeText) {
        for (String text : closeText == null ? new String[]{"广告"} : new String[]{"广告", closeText}) {
            View view = findText(activity.getWindow().getDecorView(), text);
            assertNotNull(position + " " + text, view);
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        List<String> expected = closeText == null ? List.of("exposure", "click") : List.of("exposure", "click", "close");
        waitFor(() -> events.list.containsAll(expected));
    }
}
