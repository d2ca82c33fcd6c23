package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norralin.map.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

/**
 * Base of the app's tests: one backend stand-in for the JVM on a free port of this machine (the
 * app's settings point at it before anything reads them), stored settings cleared before each
 * test, and frames run only as the clock moves (the Home globe spins on every frame).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static BackendServer backend;
    protected static String baseUrl;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtBackend() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0, Paths.get("stubs/backend"), java.nio.file.Files.createTempFile("feedback", ".jsonl"));
            baseUrl = "http://127.0.0.1:" + backend.start() + "/";
        }
        MMKV.defaultMMKV().clearAll();
        MMKVUtils.encodeString("baseurl", baseUrl);
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Opens an activity as the system would; it is closed after the test, so the tabs the app
     * keeps in static fields can join the next test's activity.
     */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeActivities() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    protected static BackendServer backend() {
        return backend;
    }

    /** Runs what a user does while the backend is down, then brings it back at the same address. */
    protected static void whileBackendDown(Runnable steps) throws Exception {
        backend.stop();
        steps.run();
        backend = new BackendServer(java.net.URI.create(baseUrl).getPort(), Paths.get("stubs/backend"), java.nio.file.Files.createTempFile("feedback", ".jsonl"));
        backend.start();
    }

    /**
     * Asserts the views are shown in one row, left to right, each at least 48dp wide (a finger's
     * width) and none covering the next.
     */
    protected static void assertSideBySide(View... views) {
        int[] previous = null;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " is shown", view.isShown());
            assertTrue(view + " is " + view.getWidth() + "px wide",
                    view.getWidth() >= 48 * view.getResources().getDisplayMetrics().density);
            if (previous != null) {
                assertEquals(view + " in the row", previous[1], at[1]);
                assertTrue(view + " after the one before", at[0] >= previous[0]);
            }
            previous = new int[]{at[0] + view.getWidth(), at[1]};
        }
    }

    /** Runs the main looper for the given time, with the frames and delayed work due in it. */
    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits for work on other threads (network, pictures) and runs what it posts back. */
    protected static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
