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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.adserver.AdServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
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
import unnamed.CommentApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUiKitTest {
    private final List<String> events = new ArrayList<>();
    private static AdServer adServer;
    private static String adHost;
    private Activity activity;
    private AdListenerAdapter listener;
    private AdBusinessCallback host;

    @BeforeClass
    public static void startAdServer() throws Exception {
        adServer = new AdServer(0, Paths.get("stubs/adserver"));
        adHost = "http://127.0.0.1:" + adServer.start() + "/";
    }

    @AfterClass
    public static void stopAdServer() {
        adServer.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RichAdSdk.INSTANCE.init(app, new RcAdConfig.Build().setHost(adHost).setAppId("norralin_map").build());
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
    public void commentDialogListsTheAdsCommentsAndANewOneReachesTheAdServer() {
        AdInfoModel ad = selfRenderAd("XP-12");
        ad.trackList = loadComments();
        AdRenderUtils.bindAd(activity, new FrameLayout(activity), ad, listener);

        ad.adView.findViewById(R.id.uikit_iv_ad_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.uikit_rv_comment_recyclerview);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("街景太真实了", ((TextView) list.getChildAt(1).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());

        ((EditText) dialog.findViewById(R.id.uikit_et_comment_input)).setText("great ad");
        dialog.findViewById(R.id.uikit_tv_comment_add).performClick();
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("great ad", ((TextView) list.getChildAt(0).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());

        long end = System.currentTimeMillis() + 5000;
        List<CommAdItem> stored = loadComments();
        while (stored.size() < 3 && System.currentTimeMillis() < end) {
            stored = loadComments();
        }
        assertEquals("great ad", stored.get(stored.size() - 1).getName());
    }

    /** CommentApi.loadComments as the SDK calls it for style XP-12 (RichStrategyProvider) */
    private static List<CommAdItem> loadComments() {
        AtomicReference<List<CommAdItem>> result = new AtomicReference<>();
        CommentApi.loadComments((ok, list) -> result.set(ok ? list : new ArrayList<>()));
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }
}
