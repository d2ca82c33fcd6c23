package com.rich.aduikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rich.adcore.config.RcAdConfig;
import com.rich.adcore.view.RcAdSplashTemplateView;
import com.rich.admixed.R;
import com.rich.admixed.RichAdSdk;
import com.rich.aduikit.uikit.view.RcAdNativeTaskView;
import com.rich.aduikit.uikit.view.RcAdNativeView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AdBusinessCallback;
import unnamed.AdCallbackWrapper;
import unnamed.AdInfoModel;
import unnamed.AdListenerAdapter;
import unnamed.AdRenderUtils;
import unnamed.AdSourceRegistry;
import unnamed.AdType2;
import unnamed.AllianceAdPlugin;
import unnamed.ParallelStrategy;
import unnamed.CommAdItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUiKitTest {
    private final List<String> events = new ArrayList<>();
    private final ConcurrentLinkedQueue<String> posted = new ConcurrentLinkedQueue<>();
    private HttpServer adServer;
    private Activity activity;
    private AdListenerAdapter listener;
    private AdBusinessCallback host;

    @Before
    public void setUp() throws Exception {
        adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        adServer.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            posted.add(exchange.getRequestURI().getPath() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":0,\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        adServer.start();
        Application app = RuntimeEnvironment.getApplication();
        RichAdSdk.INSTANCE.init(app, new RcAdConfig.Build()
                .setHost("http://127.0.0.1:" + adServer.getAddress().getPort() + "/").setAppId("app-1").build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdBusinessCallback() {
            @Override
            public void onAdClose(AdInfoModel ad) {
                events.add("close " + ad.productModel);
            }

            @Override
            public void onAdTaskClick(AdInfoModel ad) {
                events.add("task " + ad.productModel);
            }
        };
        listener = new AdListenerAdapter();
        listener.setExtraInfo(null, new AdCallbackWrapper(host));
    }

    @After
    public void tearDown() {
        adServer.stop(0);
    }

    /** a self-render ad as the network adapters fill it */
    private AdInfoModel selfRenderAd(String styleId) {
        AdInfoModel ad = new AdInfoModel();
        ad.productModel = styleId;
        ad.adSourceType = "Ad title";
        ad.adAppPackage = "Ad description";
        ad.landingUrl = "http://127.0.0.1:1/picture.png";
        ad.imageUrls = Arrays.asList(ad.landingUrl);
        ad.clickUrl = "点击查看";
        ad.adPositionId = "pos-1";
        listener.setExtraInfo(ad, listener.adBusinessCallback);
        return ad;
    }

    @Test
    public void selfRenderAdFromTheGdtStandInIsDrawnInItsStyleLayoutAndClicksReachTheCaller() {
        AllianceAdPlugin plugin = AdSourceRegistry.getSharedInstance().findSource("youlianghui");
        ParallelStrategy strategy = new ParallelStrategy();
        strategy.adId = "ylh-self";
        strategy.adUnion = "youlianghui";
        strategy.adsAppId = "ylh-app";
        AdInfoModel ad = new AdInfoModel();
        ad.adType = AdType2.SELF_RENDER.value;
        ad.timeoutMillis = "5000";
        ad.adData = strategy;
        ad.adId = strategy.adId;
        ad.adUnion = strategy.adUnion;
        ad.adPositionId = "pos-1";
        ad.productModel = "XP-12";
        plugin.setAllianceAppId(strategy.adsAppId);
        plugin.requestAd(plugin, ad, true).subscribe(r -> { }, e -> { });
        ShadowLooper.idleMainLooper();

        plugin.show(ad, new AdBusinessCallback() {
            @Override
            public void onAdClick(AdInfoModel clicked) {
                events.add("click " + clicked.productModel);
            }

            @Override
            public void onAdClose(AdInfoModel closed) {
                events.add("close " + closed.productModel);
            }
        });
        ShadowLooper.idleMainLooper();

        assertTrue(String.valueOf(ad.adView), ad.adView instanceof RcAdNativeView);
        View drawn = ad.adView;
        assertEquals(ad.adSourceType, ((TextView) drawn.findViewById(R.id.uikit_tv_ad_title)).getText().toString());
        assertEquals(ad.adAppPackage, ((TextView) drawn.findViewById(R.id.uikit_tv_ad_desc)).getText().toString());
        assertEquals(ad.clickUrl, ((TextView) drawn.findViewById(R.id.uikit_tv_ad_operate_action)).getText().toString());
        assertNotNull(drawn.findViewById(R.id.uikit_iv_ad_big_image));

        drawn.findViewById(R.id.uikit_tv_ad_operate_action).performClick();
        drawn.findViewById(R.id.uikit_ad_iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("click XP-12", "close XP-12"), events);
    }

    @Test
    public void taskAdBindsItsLayoutAndTaskClickReachesTheCaller() {
        AdInfoModel ad = selfRenderAd("WZL-7");
        listener.setExtraInfo(ad, host); // AdCallbackWrapper does not forward task clicks

        AdRenderUtils.bindNativeTaskView(activity, new FrameLayout(activity), ad, listener);

        assertTrue(ad.adView instanceof RcAdNativeTaskView);
        assertEquals("Ad title", ((TextView) ad.adView.findViewById(R.id.uikit_tv_ad_title)).getText().toString());
        assertEquals("点击查看", ((TextView) ad.adView.findViewById(R.id.tvShowText)).getText().toString());
        ad.adView.findViewById(R.id.vClick).performClick();
        assertEquals(Arrays.asList("task WZL-7"), events);
    }

    @Test
    public void splashIsDrawnInItsTemplateAndCloseReachesTheCaller() {
        AdInfoModel ad = selfRenderAd("KP-1");
        FrameLayout splash = new FrameLayout(activity);
        ad.closeView = new View(activity);
        splash.addView(ad.closeView);

        AdRenderUtils.bindSplashView(activity, splash, ad, listener);

        assertTrue(ad.adView instanceof RcAdSplashTemplateView);
        assertSame(splash, ((RcAdSplashTemplateView) ad.adView).getChildAt(0));
        ad.closeView.performClick();
        assertEquals(Arrays.asList("close KP-1"), events);
    }

    @Test
    public void commentDialogListsTheAdsCommentsAndSendsANewOneToTheAdServer() {
        AdInfoModel ad = selfRenderAd("XP-12");
        CommAdItem earlier = new CommAdItem();
        earlier.setTitle("Li");
        earlier.setName("nice map");
        ad.trackList = Arrays.asList(earlier);
        AdRenderUtils.bindAd(activity, new FrameLayout(activity), ad, listener);

        ad.adView.findViewById(R.id.uikit_iv_ad_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.uikit_rv_comment_recyclerview);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("nice map", ((TextView) list.getChildAt(0).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());

        ((EditText) dialog.findViewById(R.id.uikit_et_comment_input)).setText("great ad");
        dialog.findViewById(R.id.uikit_tv_comment_add).performClick();

        long end = System.currentTimeMillis() + 5000;
        while (posted.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        String request = posted.peek();
        assertNotNull(request);
        assertTrue(request, request.startsWith("/richapi/ads/user/comment/add ") && request.contains("\"content\":\"great ad\"")
                && request.contains("\"adsPositionId\":\"pos-1\""));
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("great ad", ((TextView) list.getChildAt(0).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }
}
