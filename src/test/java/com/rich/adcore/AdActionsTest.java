/*
 * Exercises AdActionHandler's ad actions under Robolectric: a download through RcDownIntentService
 * with progress notifications and an install prompt, a landing page or slot link opened in
 * RcWebPageActivity, and a deep link taking precedence when some activity handles it. setUp resets
 * static state shared across tests, tearDown stops the local AdServer when a test started one, and
 * idleUntil pumps the main looper while background work finishes.
 */
package com.rich.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.rich.adcore.download.RcDownIntentService;
import com.rich.adcore.wv.RcWebPageActivity;
import com.rich.admixed.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.adserver.AdServer;
import unnamed.AdActionHandler;
import unnamed.ApplicationHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdActionsTest {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private Application app;
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Set before any action runs, as each test's application is new.
        ApplicationHolder.setApplication(app);
        forgetFileProviderRoots();
        // earlier tests' activities, still tracked as the top one, would open the pages instead
        unnamed.AdRenderUtils.lifecycleCallbacks = null;
        Field current = unnamed.ActivityTracker.class.getDeclaredField("current");
        current.setAccessible(true);
        // An empty WeakReference rather than null, so the tracker reads as holding no activity.
        current.set(null, new java.lang.ref.WeakReference<>(null));
    }

    /** FileProvider keeps its roots for the JVM; each test has new temporary folders. */
    public static void forgetFileProviderRoots() throws Exception {
        // sCache is FileProvider's private static map from authority to path strategy; clearing it
        // makes the next lookup read the roots again for this test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // server stays null in tests that start no download server.
        if (server != null) server.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Waits at most 10 s of wall-clock time, running 50 ms of main-looper time and sleeping 20
        // ms per round; on timeout it returns quietly and the assertion after it fails instead.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static void assertInstallIntent(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(APK_TYPE, intent.getType());
        // The data must be a content URI under the app's FileProvider authority.
        assertEquals("com.norralin.map.fileprovider", intent.getData().getAuthority());
    }

    @Test
    public void downloadActionDownloadsWithNotificationProgressThenOffersInstall() throws Exception {
        // the ad server stand-in serves the package an ad's download action names
        server = new AdServer(0, Paths.get("stubs/adserver"));
        // The server is built with port 0 and the url uses the port that start returns.
        String url = "http://127.0.0.1:" + server.start() + "/apk/demo.apk";
        // The expected byte count is read from the same file the url points at under the served
        // folder.
        long size = Files.size(Paths.get("stubs/adserver/apk/demo.apk"));

        // Action type 1 with only a download url is expected to queue the download service.
        AdActionHandler.handleAdAction(1, url, null, null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RcDownIntentService.class.getName(), start.getComponent().getClassName());
        // Robolectric records the service start without running it, so the test creates the
        // service and delivers the start command itself.
        Robolectric.buildService(RcDownIntentService.class, start).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification is polled until its title reaches the finished wording; both
        // progress extras then equal the file size.
        idleUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty()
                && "下载完成， 请点击安装".equals(shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
        Notification done = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(size, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(size, done.extras.getInt(Notification.EXTRA_PROGRESS));
        // Once the download is done, the install prompt starts with no tap.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertInstallIntent(shadowOf(app).getNextStartedActivity());

        // Sending the notification's content intent must offer the same install again.
        done.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertInstallIntent(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void landingUrlAndSlotLinkOpenTheWebPage() {
        String landing = "http://127.0.0.1:9/landing?id=7";
        // Type 2 with only a landing url opens it in RcWebPageActivity; the page loads that exact
        // url and its title-bar back button finishes it.
        AdActionHandler.handleAdAction(2, null, null, landing);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RcWebPageActivity.class.getName(), intent.getComponent().getClassName());

        RcWebPageActivity page = Robolectric.buildActivity(RcWebPageActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.jsbridge_lw_webview);
        assertEquals(landing, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.titlebar_left_iv).performClick();
        assertTrue(page.isFinishing());

        // openSlot passes its url in the EXTRA_URL extra of the started activity.
        AdActionHandler.openSlot("http://127.0.0.1:9/privacy");
        assertEquals("http://127.0.0.1:9/privacy", shadowOf(app).getNextStartedActivity().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void deepLinkWinsOverDownloadAndLandingWhenSomethingHandlesIt() {
        ComponentName target = new ComponentName("com.demo.shop", "com.demo.shop.DetailActivity");
        // Registers an activity handling VIEW intents with the demoshop scheme, so the deep link
        // below resolves.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("demoshop");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);
        String deepLink = "demoshop://item/42";

        // Even with a download url present, a resolvable deep link is opened instead, with
        // FLAG_ACTIVITY_NEW_TASK as Android needs for a start from the application context, and no
        // download service starts.
        AdActionHandler.handleAdAction(1, "http://127.0.0.1:9/x.apk", deepLink, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse(deepLink), opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedService());

        // A deep link that nothing handles falls back to the landing url's web page.
        AdActionHandler.handleAdAction(3, null, "nobody://here", "http://127.0.0.1:9/landing");
        Intent fallback = shadowOf(app).getNextStartedActivity();
        assertNotNull(fallback);
        assertEquals(RcWebPageActivity.class.getName(), fallback.getComponent().getClassName());
    }
}
