/*
 * Checks the screen that shows a downloaded package ad from an ApkBean passed as an extra. bean
 * writes a small file to the bddownload folder and fills the bean with its path, texts, video and
 * timings; open starts the activity with it. The first test follows the countdown and the install
 * button, the second registers the package as installed and expects the button to launch it
 * instead.
 */
package com.rich.adbusiness.apk.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;

import com.rich.adbusiness.apk.OsYywApkView;
import com.rich.adcore.AdActionsTest;
import com.rich.admixed.databinding.AdYywApkViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.ApkBean;

/**
 * A plain Application is configured, so the host app's own Application class does not run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OsApkActivityTest {
    /**
     * Package name shared by the bean, the file name and the installed package the second test
     * registers.
     */
    private static final String PKG = "com.demo.game";

    private ActivityController<OsApkActivity> open(ApkBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OsApkActivity.class).putExtra(OsApkActivity.KEY_APK_INFO, bean);
        return Robolectric.buildActivity(OsApkActivity.class, intent).setup();
    }

    private ApkBean bean() throws Exception {
        // The FileProvider's cached roots are cleared since each test gets a fresh files folder.
        AdActionsTest.forgetFileProviderRoots();
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("bddownload"), PKG + ".apk");
        // A four-byte file is enough; the tests read nothing back from its content.
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        ApkBean bean = new ApkBean();
        bean.setTitle("Demo Game");
        bean.setDescription("play and win");
        bean.setAdName("立即安装");
        bean.setPackageName(PKG);
        bean.setApkPath(apk.getAbsolutePath());
        bean.setVideoFlag(1);
        bean.setVideoUrl("http://127.0.0.1:9/demo.mp4");
        // Countdown 5 and delay 2: after two seconds the label reads 3s and the close button
        // shows.
        bean.setCountDown(5);
        bean.setDelayTime(2);
        return bean;
    }

    @Test
    public void showsTheBeanAndItsButtonHandsTheApkToTheInstaller() throws Exception {
        // Every data source reports a 10000 ms duration and no preparation delay, so the video
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        OsApkActivity activity = open(bean()).get();
        AdYywApkViewBinding views = ((OsYywApkView) activity.getMApkView()).getBinding();
        assertEquals("Demo Game", views.yywTvAdTitle.getText().toString());
        assertEquals("play and win", views.yywTvAdDesc.getText().toString());
        // Before any time passes the label shows the full count and the close button is gone.
        assertEquals("5s", views.yywTvCountDown.getText().toString());
        assertEquals(View.GONE, views.yywClose.getVisibility());
        // Two seconds of main-looper time reach the bean's delay: the label drops from 5s to 3s
        // and close appears.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, views.yywVideoview.playState);
        assertEquals("3s", views.yywTvCountDown.getText().toString());
        assertEquals(View.VISIBLE, views.yywClose.getVisibility());

        // Before install the button hands the file to the installer as an ACTION_VIEW with the
        // package MIME type, and closes the screen.
        views.yywTvAdOperateAction.performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onceInstalledTheButtonOpensTheApp() throws Exception {
        ActivityController<OsApkActivity> controller = open(bean());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        ComponentName launcher = new ComponentName(PKG, PKG + ".Main");
        // The package is registered with a MAIN/LAUNCHER activity so a launch intent for it
        // resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);

        // pause().resume() runs onResume again after the package appears; the label is then
        // expected to switch to the open wording.
        controller.pause().resume();
        OsApkActivity activity = controller.get();
        AdYywApkViewBinding views = ((OsYywApkView) activity.getMApkView()).getBinding();
        assertEquals("立即打开", views.yywTvAdOperateAction.getText().toString());

        views.yywTvAdOperateAction.performClick();
        // The button now starts the registered launcher activity and closes the screen.
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }
}
