/*
 * Checks under Robolectric that the install prompt loaded by RcYlhApkInstallHelper reaches the
 * listener as a view, and that its action and close controls report back through that same
 * listener. The SDK is initialised first. The main looper is idled before the loaded view is read,
 * so the test also covers an onLoaded that arrives as a posted task rather than inline. The
 * listener writes clicks and errors into one list, so a single comparison checks both what was
 * reported and in what order.
 */
package com.rich.advert.youlianghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.rich.adcore.config.RcAdConfig;
import com.rich.admixed.RichAdSdk;
import com.rich.advert.youlianghui.appinstall.RcAppInstallView;
import com.rich.advert.youlianghui.appinstall.RcIAppInstallListener;
import com.rich.advert.youlianghui.appinstall.RcYlhApkInstallHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The GDT install prompt; GDT's ad types go through RichAdSdk in com.rich.admixed.UnionRequestTest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcYlhPluginTest {

    @Test
    public void installPromptShowsTheDownloadedAppAndActs() {
        // The host is a loopback address, so no request made during the test can leave the
        // machine.
        RichAdSdk.init(RuntimeEnvironment.getApplication(), new RcAdConfig.Build().setHost("http://127.0.0.1:9/").setAppId("x").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AtomicReference<RcAppInstallView> shown = new AtomicReference<>();
        // Each callback writes to state that is read only after the looper has run: clicks and
        // errors go into events, and the loaded view goes into shown.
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
                // Errors are recorded as well, so a failed load makes the final list comparison
                // fail instead of passing quietly.
                events.add("error " + code);
            }
        });
        // Runs the pending main-looper tasks so that a load answered by a posted callback has
        // finished before shown is read.
        shadowOf(Looper.getMainLooper()).idle();
        RcAppInstallView view = shown.get();
        assertNotNull(view);
        // The view gets a parent inside the activity's content before any of its controls is
        // clicked.
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        host.addView(view);
        assertTrue(view.appDescTv.getText().toString().contains("广告应用"));
        view.appInstallActionTv.performClick();
        view.appInstallCloseIv.performClick();
        // The action click must report the package name and the close click must report the app
        // name, in that order, as the two callback bodies above build them.
        assertEquals(List.of("install com.qq.e.standin.app", "close 广告应用"), events);
    }
}
