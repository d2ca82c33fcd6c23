/*
 * Tests the UI kit layer that draws ads: the self-render template with praise and comments, the
 * task and splash templates, and a rounded layout's radius. Before each test the SDK is
 * initialised against a local AdServer shared by the class, and a fresh Activity is built. host
 * keeps the last loaded ad in loaded and records click, close and task callbacks in events as the
 * kind followed by the ad's productModel. listener wraps host in an AdCallbackWrapper, so ads
 * bound through AdRenderUtils with it report to host. Asynchronous steps are awaited by idling the
 * main looper in step with wall-clock time.
 */
package com.rich.aduikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rich.adcore.config.RcAdConfig;
import com.rich.adcore.view.RcAdSplashTemplateView;
import com.rich.adcore.widget.corners.widget.RadiusLinearLayout;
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
import org.robolectric.shadows.ShadowToast;

import stubs.adserver.AdServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AdBusinessCallback;
import unnamed.AdCallbackWrapper;
import unnamed.AdConfigHolder;
import unnamed.AdInfoModel;
import unnamed.AdListenerAdapter;
import unnamed.AdRenderUtils;
import unnamed.CommAdItem;
import unnamed.CommentApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUiKitTest {
    /**
     * JUnit creates a new instance for each test method, so events and loaded start empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();
    private final AtomicReference<AdInfoModel> loaded = new AtomicReference<>();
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
            public void onAdLoaded(AdInfoModel ad) {
                loaded.set(ad);
            }

            @Override
            public void onAdClick(AdInfoModel ad) {
                events.add("click " + ad.productModel);
            }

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
        // Starts with a null ad; selfRenderAd calls setExtraInfo again with its own ad and this
        // same business callback.
        listener.setExtraInfo(null, new AdCallbackWrapper(host));
    }

    /** a self-render ad as the network adapters fill it */
    private AdInfoModel selfRenderAd(String styleId) {
        AdInfoModel ad = new AdInfoModel();
        // productModel carries the style id that host appends to every recorded event. The other
        // fields are filled where the assertions read them: title, description, picture, and the
        // action button text in clickUrl.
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

    /** ylh_selfrender: a GDT self-render ad whose strategy item names style XP-12; the SDK shows it once selected. */
    private AdInfoModel loadSelfRender() throws InterruptedException {
        // host stores the ad in loaded when onAdLoaded fires, which ends the wait.
        RichAdSdk.requestAdSimple("ylh_selfrender", host);
        waitFor(() -> loaded.get() != null);
        return loaded.get();
    }

    @Test
    public void selfRenderAdLoadedThroughRichAdSdkIsDrawnInItsStyleLayoutAndClicksReachTheCaller() throws InterruptedException {
        AdInfoModel ad = loadSelfRender();

        // The actual view is the failure message, so a wrong type shows what was drawn instead.
        assertTrue(String.valueOf(ad.adView), ad.adView instanceof RcAdNativeView);
        View drawn = ad.adView;
        activity.setContentView(drawn);
        assertEquals("广告", ((TextView) drawn.findViewById(R.id.uikit_tv_ad_title)).getText().toString());
        // The title and description come from the server's data for slot 410006, not from
        // selfRenderAd's values.
        assertEquals("广告位 410006", ((TextView) drawn.findViewById(R.id.uikit_tv_ad_desc)).getText().toString());
        assertEquals("点击查看", ((TextView) drawn.findViewById(R.id.uikit_tv_ad_operate_action)).getText().toString());
        ImageView picture = findImage(drawn.findViewById(R.id.uikit_iv_ad_big_image));
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable); // the placeholder is a GradientDrawable

        View title = drawn.findViewById(R.id.uikit_tv_ad_title);
        // The close and comment buttons must each be shown, be at least 32 dp on their short side,
        // and not overlap the title.
        assertTappableApart(drawn.findViewById(R.id.uikit_ad_iv_close), title);
        assertTappableApart(drawn.findViewById(R.id.uikit_iv_ad_comment), title);

        // praise plays its animation in place of the icon; a second tap brings the icon back
        View praise = drawn.findViewById(R.id.uikit_cylt_ad_praise);
        View praiseIcon = drawn.findViewById(R.id.uikit_iv_ad_praise);
        LottieAnimationView praised = drawn.findViewById(R.id.uikit_lav_ad_praise);
        praise.performClick();
        // Waits until the animation has its composition and has been laid out at a non-zero size
        // before visibility is checked.
        waitFor(() -> praised.getComposition() != null && praised.getWidth() > 0 && praised.getHeight() > 0);
        assertTrue(praised.isShown());
        assertFalse(praiseIcon.isShown());
        // The second tap switches back at once, with no wait.
        praise.performClick();
        assertTrue(praiseIcon.isShown());
        assertFalse(praised.isShown());

        assertTrue(drawn.findViewById(R.id.uikit_tv_ad_operate_action).isShown());
        drawn.findViewById(R.id.uikit_tv_ad_operate_action).performClick();
        drawn.findViewById(R.id.uikit_ad_iv_close).performClick();
        // Exactly two events are expected, both tagged with the style XP-12 taken from the
        // strategy item.
        waitFor(() -> events.size() == 2);
        assertEquals(Arrays.asList("click XP-12", "close XP-12"), events);
    }

    @Test
    public void taskAdBindsItsLayoutAndTaskClickReachesTheCaller() {
        AdInfoModel ad = selfRenderAd("WZL-7");

        // bindNativeTaskView sets ad.adView to the task template; the assertions read the title
        // and the action text from it.
        AdRenderUtils.bindNativeTaskView(activity, new FrameLayout(activity), ad, listener);

        assertTrue(ad.adView instanceof RcAdNativeTaskView);
        assertEquals("Ad title", ((TextView) ad.adView.findViewById(R.id.uikit_tv_ad_title)).getText().toString());
        assertEquals("点击查看", ((TextView) ad.adView.findViewById(R.id.tvShowText)).getText().toString());
        // The check follows the click with no wait, so the task callback must arrive
        // synchronously.
        ad.adView.findViewById(R.id.vClick).performClick();
        assertEquals(Arrays.asList("task WZL-7"), events);
    }

    @Test
    public void splashIsDrawnInItsTemplateAndCloseReachesTheCaller() {
        AdInfoModel ad = selfRenderAd("KP-1");
        FrameLayout splash = new FrameLayout(activity);
        ad.closeView = new View(activity);
        splash.addView(ad.closeView);

        // The caller's splash frame must become the first child of the RcAdSplashTemplateView, and
        // a click on ad.closeView must report close at once.
        AdRenderUtils.bindSplashView(activity, splash, ad, listener);

        assertTrue(ad.adView instanceof RcAdSplashTemplateView);
        assertSame(splash, ((RcAdSplashTemplateView) ad.adView).getChildAt(0));
        ad.closeView.performClick();
        assertEquals(Arrays.asList("close KP-1"), events);
    }

    @Test
    public void commentDialogListsTheAdsCommentsAndANewOneReachesTheAdServerOrSaysItFailed() throws InterruptedException {
        AdInfoModel ad = loadSelfRender();
        activity.setContentView(ad.adView);

        ad.adView.findViewById(R.id.uikit_iv_ad_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.uikit_rv_comment_recyclerview);
        // RecyclerView creates item views only during layout, so the list is measured and laid out
        // at 400 by 800 before its children are read.
        layout(list);
        // The server returns two comments for this ad; child 1 is the second row.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("街景太真实了", ((TextView) list.getChildAt(1).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());

        // Lets pending main-thread work run before the input and send button positions are
        // measured.
        ShadowLooper.idleMainLooper();
        assertTappableApart(dialog.findViewById(R.id.uikit_et_comment_input), dialog.findViewById(R.id.uikit_tv_comment_add));
        ((EditText) dialog.findViewById(R.id.uikit_et_comment_input)).setText("great ad");
        dialog.findViewById(R.id.uikit_tv_comment_add).performClick();
        layout(list);
        // The new comment shows at position 0 right after sending, without waiting for the server.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("great ad", ((TextView) list.getChildAt(0).findViewById(R.id.uikit_tv_comment_item_content)).getText().toString());

        // Polls the server for up to five seconds until it holds a third comment. The new one is
        // expected last in the server's list while it is first in the dialog.
        long end = System.currentTimeMillis() + 5000;
        List<CommAdItem> stored = loadComments();
        while (stored.size() < 3 && System.currentTimeMillis() < end) {
            stored = loadComments();
        }
        assertEquals("great ad", stored.get(stored.size() - 1).getName());
        waitFor(() -> ShadowToast.showedToast("评论提交成功"));

        // Replacing the holder's config directly, without calling init, changes the host the next
        // submit goes to.
        AdConfigHolder.config = new RcAdConfig.Build().setHost("http://127.0.0.1:1/").setAppId("norralin_map").build(); // no ad server
        ((EditText) dialog.findViewById(R.id.uikit_et_comment_input)).setText("lost ad");
        dialog.findViewById(R.id.uikit_tv_comment_add).performClick();
        waitFor(() -> ShadowToast.showedToast("评论提交失败"));
    }

    /** CommentApi.loadComments as the SDK calls it for style XP-12 (RichStrategyProvider) */
    private static List<CommAdItem> loadComments() {
        AtomicReference<List<CommAdItem>> result = new AtomicReference<>();
        // A failed load yields an empty list, which keeps the caller's polling loop going until
        // its deadline.
        CommentApi.loadComments((ok, list) -> result.set(ok ? list : new ArrayList<>()));
        long end = System.currentTimeMillis() + 5000;
        // Busy-polls for up to five seconds with no sleep; returns null if no result arrived by
        // then.
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    /** Idles the main looper in step with real time: the ad adapters time their loads by SystemClock. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The message reports the toast count and the latest toast text, since several waits here
        // are for a toast.
        assertTrue("timed out; " + ShadowToast.shownToastCount() + " toasts, latest " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** The view is shown at a size a finger can tap and does not cover the other one. */
    private static void assertTappableApart(View view, View other) {
        assertTrue(view.isShown() && other.isShown());
        Rect rect = rectInWindow(view);
        Rect otherRect = rectInWindow(other);
        // The short side is compared in pixels: dp(32) is 32 px at density 1.0 and 48 px at 1.5.
        assertTrue(rect.toShortString(), Math.min(rect.width(), rect.height()) >= dp(32));
        assertFalse(rect.toShortString() + " " + otherRect.toShortString(), Rect.intersects(rect, otherRect));
    }

    @Test
    public void radiusLinearLayoutTakesHalfItsHeightAsRadius() {
        RadiusLinearLayout row = new RadiusLinearLayout(activity, null);
        // Set before measure and layout, so the radius is computed from the laid-out height: half
        // of 60, compared through dp.
        row.getDelegate().radiusHalfHeightEnable = true;
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 200, 60);
        assertEquals(dp(30), row.getDelegate().getRadius());
    }

    private static Rect rectInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window position of the top-left corner plus the view's size, so views under
        // different parents can be compared.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int dp(int dp) {
        // Rounds dp times density, so 30 dp at density 1.5 is 45 px.
        return Math.round(dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the view itself if it is an ImageView; otherwise it searches depth-first in child
     * order and returns null if there is none.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Measures and lays out at a fixed 400 by 800 so that a detached view, such as the dialog's
     * list, creates its children.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }
}
