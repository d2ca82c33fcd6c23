/*
 * Tests the splash screen's consent flow around the agree_xieyi value kept in MMKV. Without it a
 * dialog is shown whose links open the agreement pages and whose buttons either set up the SDKs,
 * store consent and open Main, or close the screen; with it the SDKs are set up at once and Main
 * opens about two seconds later unless the splash has gone.
 */
package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norralin.map.activitys.MainActivity;
import com.norralin.map.activitys.WelcomeActivity;
import com.norralin.map.activitys.YongHuXieYiActivity;
import com.norralin.map.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import unnamed.AdConfigHolder;
import unnamed.AdSettings;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchAgreeSetsUpSdksStoresConsentAndOpensMain() {
        // Cleared first so the assertion below proves this launch set the config up.
        AdConfigHolder.config = null;
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView text = dialog.findViewById(R.id.tv_xieyi);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Spans are expected in order: the first opens the agreement page with tag 1, the second
        // with tag 2.
        for (int tag = 1; tag <= 2; tag++) {
            links[tag - 1].onClick(text);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(YongHuXieYiActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(tag, page.getIntExtra("tag", 0));
        }

        dialog.findViewById(R.id.tv_sure).performClick();

        // Agreeing sets the ad config host to Constant.RICH_HOST and the strategy path, then
        // stores consent as the string 1.
        assertEquals(Constant.RICH_HOST, AdConfigHolder.config.getHost());
        assertEquals("richapi/strategy/v1/query", AdSettings.AdSettingsStore.getStrategyUrl());
        assertEquals("1", MMKVUtils.decodeString("agree_xieyi"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchSetsUpSdksAndOpensMainAfterTwoSeconds() {
        MMKVUtils.encodeString("agree_xieyi", "1");
        AdConfigHolder.config = null;
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Constant.RICH_HOST, AdConfigHolder.config.getHost());
        // x.app() returning this application shows xUtils was initialised with it.
        assertSame(RuntimeEnvironment.getApplication(), x.app());
        // ARouter.getInstance throws when init has not run, so this call checks the router was
        // started.
        ARouter.getInstance();
        // Nothing by 1900 ms, Main by 2100 ms: the start falls in the 200 ms around the two-second
        // mark.
        idle(1900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeTwoSecondsOpensNothing() {
        MMKVUtils.encodeString("agree_xieyi", "1");
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Leaving at 1000 ms and waiting on to 2500 ms passes the two-second mark, so a timer that
        // outlived the screen would show up as a start.
        idle(1000);
        splash.get().finish();
        splash.pause().stop().destroy();
        idle(1500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void cancelClosesWithoutStoringConsent() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
        // An unset key reads back as the empty string, so cancel must leave no value stored.
        assertEquals("", MMKVUtils.decodeString("agree_xieyi"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
