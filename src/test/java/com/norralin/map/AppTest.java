package com.norralin.map;

import com.norralin.map.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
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

    protected static BackendServer backend() {
        return backend;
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
