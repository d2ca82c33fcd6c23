/*
 * Drives ad requests through RichAdSdk against a local AdServer started once for the class, and
 * checks the callbacks each kind of ad reports. Each test re-initialises the SDK with that
 * server's host and gets a fresh resumed Activity. Requests finish asynchronously, so every check
 * goes through waitFor, which advances the Robolectric main looper in step with wall-clock time
 * until a condition holds or ten seconds pass. Events records each callback as a string in arrival
 * order. findText and tapAdAndClose find views by their visible text and click them, which is how
 * the ad, close and skip controls are reached.
 */
package com.rich.admixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.adserver.AdServer;
import unnamed.AdBusinessCallback;
import unnamed.AdInfoModel;
import unnamed.AdViewBuilder;

/** Ad requests through RichAdSdk against the ad server stand-in, each network named by its positions' strategies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichAdSdkRequestTest {
    private static AdServer server;
    private static String host;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for any free port, and start() returns the port the host URL is then built
        // from. The data path is relative, so it resolves against the test's working directory.
        server = new AdServer(0, Paths.get("stubs/adserver"));
        host = "http://127.0.0.1:" + server.start() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initSdk() {
        // Runs before every test, so each test starts from this host and app id.
        RichAdSdk.init(RuntimeEnvironment.getApplication(), new RcAdConfig.Build().setHost(host).setAppId("norralin_map").build());
        // setup() takes the activity through create, start and resume, so a view set as its
        // content is attached to a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void positionInDataFileLoadsAndUnknownPositionFails() {
        Events known = new Events();
        Events unknown = new Events();
        // Both requests are in flight together; the wait below ends only once both outcomes have
        // arrived, in either order.
        RichAdSdk.requestAdSimple("csj_banner", known);
        RichAdSdk.requestAdSimple("no_such_position", unknown);
        waitFor(() -> known.has("loaded") && unknown.has("error"));
        assertEquals("chuanshanjia", known.ad.adUnion);
        assertNotNull(known.ad.adView);
        // The unknown position must get exactly one callback: an error with code 600008.
        assertEquals("[error 600008]", unknown.list.toString());

        // One-element arrays let the anonymous callback and the lambdas store results the method
        // reads afterwards, since captured locals must be effectively final.
        AdModel[] model = new AdModel[1];
        RichAdSdk.INSTANCE.loadAd("csj_template", new AdCallback() {
            public void onAdLoaded(AdModel adModel) {
                model[0] = adModel;
            }

            public void onAdLoadError(String code, String msg) {}
            public void onAdExposure(AdModel ad) {}
            public void onAdClick(AdModel ad) {}
            public void onAdClose(AdModel ad) {}
            public void onAdVideoComplete(AdModel ad) {}
            public void onRewardArrived(AdModel ad, boolean isValid) {}
        });
        // Boolean rather than boolean, so null means no answer yet and waitFor can tell that apart
        // from false.
        Boolean[] preloaded = new Boolean[2];
        RichAdSdk.preloadAd("csj_draw", success -> preloaded[0] = success);
        RichAdSdk.preloadAd("no_such_position", success -> preloaded[1] = success);
        waitFor(() -> model[0] != null && preloaded[0] != null && preloaded[1] != null);
        assertNotNull(model[0].getM().adView);
        assertTrue(preloaded[0]);
        assertEquals(false, preloaded[1]);
        // Any recorded server event passes; which events were sent is not checked.
        assertTrue(server.events().size() > 0);
    }

    @Test
    public void expressAdsShowInTheCallersViewAndReportExposureClickClose() {
        // The same steps run for each express position. A fresh Events per position keeps each
        // assertion to that ad's own callbacks.
        for (String position : new String[]{"csj_banner", "csj_template", "csj_draw"}) {
            Events events = new Events();
            RichAdSdk.requestAdSimple(position, events);
            waitFor(() -> events.has("loaded"));
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            // Exposure is awaited only after the ad view is attached under the activity's content.
            container.addView(events.ad.adView);
            waitFor(() -> events.has("exposure"));
            ((View) findText(events.ad.adView, "广告").getParent()).performClick();
            findText(events.ad.adView, "关闭").performClick();
            waitFor(() -> events.has("close"));
            // The position is the failure message, so a failure names the ad. The list must match
            // exactly, so a repeated or extra callback fails.
            assertEquals(position, "[loaded, exposure, click, close]", events.list.toString());
        }
    }

    @Test
    public void fullScreenAdsCoverTheActivityAndRewardArrives() {
        for (String position : new String[]{"csj_interaction", "csj_fullvideo", "csj_reward"}) {
            Events events = new Events();
            RichAdSdk.requestAdSimple(position, events);
            waitFor(() -> events.has("exposure"));
            // Full-screen ads are added over the activity's content, so the last child of
            // android.R.id.content is taken as the ad's view.
            ViewGroup content = activity.findViewById(android.R.id.content);
            View cover = content.getChildAt(content.getChildCount() - 1);
            ((View) findText(cover, "广告").getParent()).performClick();
            findText(cover, "关闭").performClick();
            waitFor(() -> events.has("close"));
            // containsAll, unlike the exact match for express ads, lets extra callbacks such as
            // reward appear anywhere in the list.
            assertTrue(position + events.list, events.list.containsAll(List.of("loaded", "exposure", "click", "close")));
            // A reward must arrive for csj_reward and must not arrive for the other two positions.
            assertEquals(position.equals("csj_reward"), events.has("reward"));
        }
    }

    @Test
    public void splashShowsAndSkipCloses() {
        Events events = new Events();
        RichAdSdk.requestAdSimple("csj_splash", events);
        waitFor(() -> events.has("loaded"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(events.ad.adView);
        waitFor(() -> events.has("exposure"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The skip control is searched from the content root rather than from the ad view.
        findText(content, "跳过").performClick();
        waitFor(() -> events.has("close"));
        // There is no tap on the ad, so the expected list has no click.
        assertEquals("[loaded, exposure, close]", events.list.toString());
    }

    @Test
    public void selfRenderLoadsAndItsRegisteredViewReportsExposureAndClick() {
        Events events = new Events();
        RichAdSdk.requestAdSimple("csj_selfrender", events);
        waitFor(() -> events.has("loaded"));
        // For this self-render position the network's own feed-ad object comes back in extraData.
        assertTrue(events.ad.extraData instanceof com.bytedance.sdk.openadsdk.TTFeedAd);
        assertMaterial(events.ad);
        // what the self-render view does once drawn: hands its container and click views to the ad
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);
        // An empty AdViewBuilder subclass is enough. The click-view list holds only the button,
        // which the click below goes through.
        events.ad.bindAdToContainer(container, new java.util.ArrayList<>(List.of(button)), new AdViewBuilder() {});
        waitFor(() -> events.has("exposure"));
        button.performClick();
        waitFor(() -> events.has("click"));
    }

    @Test
    public void aPreloadedAdIsShownOnce() {
        Boolean[] preloaded = new Boolean[1];
        RichAdSdk.preloadAd("csj_template", success -> preloaded[0] = success);
        waitFor(() -> preloaded[0] != null);
        Events first = load("csj_template");
        Events second = load("csj_template");
        assertNotSame(first.ad, second.ad);
        assertNotSame(first.ad.adView, second.ad.adView);
    }

    @Test
    public void bidSourcesAreRequestedAndTheHigherBidShows() {
        activity.setContentView(new FrameLayout(activity));
        Events events = load("csj_fullvideo");
        // Waits both for the ad's exposure and for a RICH_SOURCE_OFFER event on the server naming
        // ad id 887420114, so the bid source has been asked before the winner is checked.
        waitFor(() -> events.has("exposure") && server.events().stream().anyMatch(e -> e.get("event").getAsString().equals("RICH_SOURCE_OFFER")
                && e.getAsJsonObject("params").get("adId").getAsString().equals("887420114")));
        assertEquals("887420104", events.ad.adId); // ecpm 1.2 beats the bid source's 0.8
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose text equals text, or
     * null if there is none. contentEquals compares against a CharSequence, so styled text matches
     * as well.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier done) {
        // A ten-second deadline by wall clock; when it passes the loop stops and the assertion
        // below reports "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // in step with real time: the adapters time their loads by SystemClock
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // The condition is checked once more after the loop, so one that turned true right at the
        // deadline still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * CopyOnWriteArrayList and volatile let waitFor read list and ad while callbacks write them
     * from another thread.
     */
    static class Events extends AdBusinessCallback {
        final List<String> list = new CopyOnWriteArrayList<>();
        volatile AdInfoModel ad;

        /**
         * A prefix match, so has("error") also matches entries such as "error 600008" that carry a
         * code.
         */
        boolean has(String event) {
            return list.stream().anyMatch(e -> e.startsWith(event));
        }

        @Override
        public void onAdLoaded(AdInfoModel adInfoModel) {
            // ad is set before "loaded" is added, so once has("loaded") is true the ad can be
            // read.
            ad = adInfoModel;
            list.add("loaded");
        }

        @Override
        public void onAdLoadError(String errCode, String errorMessage) {
            list.add("error " + errCode);
        }

        @Override
        public void onAdExposure(AdInfoModel adInfoModel) {
            list.add("exposure");
        }

        @Override
        public void onAdClick(AdInfoModel adInfoModel) {
            list.add("click");
        }

        @Override
        public void onAdClose(AdInfoModel adInfoModel) {
            list.add("close");
        }

        @Override
        public void onRewardArrived(boolean isValid, AdInfoModel adInfoModel) {
            list.add("reward");
        }
    }

    @Test
    public void kuaishouAdsLoadShowAndReport() {
        hosted("ks_splash", "跳过");
        hosted("ks_template", "关闭");
        // With a null close text the draw ad is only tapped, and no close callback is expected.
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
        // load asserts success, so events.ad is non-null from here on.
        Events events = load(position);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(events.ad.adView);
        waitFor(() -> events.has("exposure"));
        tapAdAndClose(position, events, closeText);
    }

    /** Interstitial and video ads open over the activity; only the reward video gives the reward. */
    private void covering(String... positions) {
        for (String position : positions) {
            // A fresh empty content view for each position, so the search in tapAdAndClose finds
            // only the newly shown ad.
            activity.setContentView(new FrameLayout(activity));
            Events events = load(position);
            waitFor(() -> events.has("exposure"));
            tapAdAndClose(position, events, "关闭");
            // A reward must arrive for positions ending in _reward and must not arrive for any
            // other.
            assertEquals(position, position.endsWith("_reward"), events.has("reward"));
        }
    }

    /** What the self-render view does once drawn: hands its container (GDT binds only its own kind) and click views to the ad. */
    private void selfRender(String position) {
        Events events = load(position);
        assertMaterial(events.ad);
        // A NativeAdContainer is a FrameLayout, so the same container type serves every network's
        // self-render position here.
        FrameLayout container = new NativeAdContainer(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);
        events.ad.bindAdToContainer(container, new ArrayList<>(List.of(button)), new AdViewBuilder() {});
        waitFor(() -> events.has("exposure"));
        button.performClick();
        waitFor(() -> events.has("click"));
    }

    /** A title, a description naming the ad's slot, one inline picture. */
    private static void assertMaterial(AdInfoModel ad) {
        // The ad id is the failure message. This model carries the title in adSourceType, the
        // description in adAppPackage and the picture in landingUrl.
        assertEquals(ad.adId, "广告", ad.adSourceType);
        assertEquals("广告位 " + ad.adId, ad.adAppPackage);
        // The picture arrives inline as a data URI of PNG data.
        assertTrue(ad.adId, ad.landingUrl.startsWith("data:image/png"));
    }

    private Events load(String position) {
        Events events = new Events();
        RichAdSdk.requestAdSimple(position, events);
        // Waits for either outcome, so an error ends the wait at once; the next assertion prints
        // the callback list when it fails.
        waitFor(() -> events.has("loaded") || events.has("error"));
        assertTrue(position + events.list, events.has("loaded"));
        return events;
    }

    private void tapAdAndClose(String position, Events events, String closeText) {
        // Taps the 广告 label first, then the close text if one is given; with null only the ad is
        // tapped.
        for (String text : closeText == null ? new String[]{"广告"} : new String[]{"广告", closeText}) {
            // Searched from the window's decor view, so views shown over the content are found as
            // well as those inside it.
            View view = findText(activity.getWindow().getDecorView(), text);
            assertNotNull(position + " " + text, view);
            // Climbs from the label to the nearest view, the label included, that has a click
            // listener.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        // Without a close text, only exposure and click are required.
        List<String> expected = closeText == null ? List.of("exposure", "click") : List.of("exposure", "click", "close");
        waitFor(() -> events.list.containsAll(expected));
    }
}
