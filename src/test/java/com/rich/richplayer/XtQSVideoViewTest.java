/*
 * Drives XtQSVideoView under Robolectric through its playback buttons, full-screen controls,
 * definition popup, touch gestures, seek bar and float window. Each test checks both the view's
 * own fields and the state of the shadow MediaPlayer. setUp gives every source a 10 000 ms
 * duration and a 100 ms prepare delay, and keeps the shadow of the newest player. It attaches the
 * view at 600x400 with an SD model and an HD model, plus a listener that logs starts and
 * completions into events. Time moves only when a test idles the main looper, so each step is
 * followed by an idle long enough for the posted work to finish.
 */
package com.rich.richplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.rich.admixed.R;
import com.rich.richplayer.floatwindow.FloatMoveView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FloatParams;
import unnamed.QsVideoModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XtQSVideoViewTest {
    private static final String SD = "http://127.0.0.1:8/video_sd.mp4";
    private static final String HD = "http://127.0.0.1:8/video_hd.mp4";

    private Activity activity;
    private XtQSVideoView video;
    private final List<String> events = new ArrayList<>();
    private ShadowMediaPlayer media;

    @Before
    public void setUp() {
        // Every data source reports a 10 000 ms duration and finishes preparing 100 ms after
        // preparing is requested. That is why the idle(200) calls below are enough for playback to
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 100));
        // Each newly created MediaPlayer overwrites media with its shadow, so media() always
        // returns the latest player, even after a retry or a definition switch.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        video = new XtQSVideoView(activity);
        root.addView(video, new FrameLayout.LayoutParams(600, 400));
        video.setUp(Arrays.asList(model("SD", SD), model("HD", HD)), 0);
        video.setOnStateChangeListener(new XtQSVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStarted() {
                events.add("started");
            }

            @Override
            public void onPlayCompleted() {
                events.add("completed");
            }
        });
        // Lets layout and any work the view posted on attach run before a test begins.
        idle(10);
    }

    private static QsVideoModel model(String label, String url) {
        QsVideoModel m = new QsVideoModel();
        m.setLabel(label);
        m.setQuality(label);
        m.setUrl(url);
        return m;
    }

    /**
     * Advances the paused main looper by ms and runs every task that falls due in that span; the
     * clock does not move any other way.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private ShadowMediaPlayer media() {
        return media;
    }

    /**
     * Shared start for several tests: the click sets playState to 1 at once, and 200 ms, which is
     * past the 100 ms prepare delay, bring it to 2 with the player started.
     */
    private void playToStarted() {
        video.playButton.performClick();
        assertEquals(1, video.playState);
        idle(200);
        assertEquals(2, video.playState);
    }

    @Test
    public void buttonsPlayPauseResumeAndCompletionReachTheListener() {
        playToStarted();
        // The SD URL is played because setUp passed index 0.
        assertEquals(DataSource.toDataSource(SD), media().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media().getState());

        video.pauseButton.performClick();
        assertEquals(4, video.playState);
        assertTrue(video.isPaused);
        assertEquals(ShadowMediaPlayer.State.PAUSED, media().getState());

        video.resumeButton.performClick();
        assertEquals(2, video.playState);
        assertEquals(ShadowMediaPlayer.State.STARTED, media().getState());

        // 10 500 ms covers the rest of the 10 000 ms clip from wherever the pause left it, so
        // completion fires and the listener records it once.
        idle(10500);
        assertEquals(5, video.playState);
        assertEquals(Arrays.asList("started", "completed"), events);
        assertEquals(View.VISIBLE, video.retryContainer.getVisibility());

        // Retry plays the clip again from the start, which gives a second started event and a
        // position under one second.
        video.retryContainer.performClick();
        idle(200);
        assertEquals(2, video.playState);
        assertEquals(Arrays.asList("started", "completed", "started"), events);
        assertTrue(video.getCurrentPosition() < 1000);
    }

    @Test
    public void fullScreenBarControlsLeaveFullScreen() {
        // A dynamic proxy records the name of every listener method that is called, so the
        // expected list below also pins down which callbacks fire and where they fall relative to
        // the state listener's started.
        video.setOnVideoViewClickListener((XtQSVideoView.OnVideoViewClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{XtQSVideoView.OnVideoViewClickListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                }));
        playToStarted();
        // Each pass enters full screen again and then leaves through a different control, first
        // the full-screen toggle and then back. Both must set screenMode back to 100 and return
        // videoView to the view itself.
        for (int control : new int[]{R.id.os_help_fullscreen_full, R.id.os_help_back}) {
            video.enterFullMode();
            assertEquals(101, video.screenMode);
            assertTrue(video.topFullLayout.isShown());
            video.videoView.findViewById(control).performClick();
            assertEquals(100, video.screenMode);
            assertSame(video, video.videoView.getParent());
        }
        // onPlayClick comes from the play click in playToStarted, before started. Both ways out of
        // full screen report onFullscreenToggleClick.
        assertEquals(Arrays.asList("onPlayClick", "started", "onFullscreenToggleClick", "onFullscreenToggleClick"), events);
    }

    @Test
    public void definitionPopupSwitchesToTheChosenUrl() {
        playToStarted();
        video.showDefinitions(video.definitionLayout);
        // The popup that showDefinitions opened is read back as the application shadow's latest
        // PopupWindow.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup rows = (ViewGroup) popup.getContentView();
        // There is one row per model, in setUp order, so child 1 is HD.
        assertEquals(2, rows.getChildCount());

        rows.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertSame(video.videoModels.get(1), video.videoModel);
        // The label changes as soon as the row is clicked, but the new source reaches the player
        // only after the 200 ms idle.
        assertEquals("HD", video.playCountText.getText().toString());
        idle(200);
        assertEquals(DataSource.toDataSource(HD), media().getDataSource());
        assertEquals(2, video.playState);
    }

    /**
     * Sends a down event, two moves (halfway, then the end point) and an up event, each 50 ms
     * apart. whileDragging runs before the up, so it can check popups that the up hides.
     */
    private void drag(float x0, float y0, float x1, float y1, Runnable whileDragging) {
        long t = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        whileDragging.run();
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void gesturesShowVolumeBrightnessAndSeekDialogs() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0, so the upward drag below can be seen to raise it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // This test expects a vertical drag on the right side (x 450 of 600) to change volume, a
        // vertical drag on the left side to change brightness, and a horizontal drag to seek.
        drag(450, 350, 450, 50, () -> assertTrue(video.volumePopup.isShowing()));
        assertFalse(video.volumePopup.isShowing());
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        // The volume bar shows the stream level as a percentage of the maximum, using integer
        // division, so a level of 7 out of 15 reads 46.
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                video.volumeProgress.getProgress());

        drag(150, 200, 150, 400, () -> assertTrue(video.brightnessPopup.isShowing()));
        assertFalse(video.brightnessPopup.isShowing());
        // A 200-pixel downward drag on the left side is expected to bring window brightness down
        // to 0.01, within 0.001.
        assertEquals(0.01f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        playToStarted();
        // A 300-pixel drag to the right across the 600-pixel view is expected to show +5s.
        drag(100, 200, 400, 200, () -> {
            assertTrue(video.durationPopup.isShowing());
            assertEquals("+5s", video.deltaText.getText().toString());
        });
        assertFalse(video.durationPopup.isShowing());
        idle(1);
        // The expected 5100 ± 100 ms is the roughly 100 ms already played after the prepare delay,
        // plus the 5000 ms jump.
        assertEquals(5100, video.getCurrentPosition(), 100);

        // the seek bar, held while the video plays on, seeks to where it was let go
        video.onStartTrackingTouch(video.videoSeekBar);
        video.videoSeekBar.setProgress(80);
        idle(1000);
        // The seek happens on release, not while the bar is held during the 1000 ms idle.
        video.onStopTrackingTouch(video.videoSeekBar);
        idle(600);
        // The expected 8600 is 8000 ms for progress 80 on the 10 000 ms clip, plus the 600 ms
        // played after release; the 1000 ms of holding must not be counted in.
        assertEquals(8600, video.getCurrentPosition(), 100);
        // The bar keeps tracking playback after release, so it has moved past 80.
        assertTrue(video.videoSeekBar.getProgress() > 80);
    }

    @Test
    public void floatWindowTakesThePlayerAndGivesItBack() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FloatParams params = new FloatParams();
        params.setWidth(300);
        params.setHeight(200);
        params.setEnabled(true);
        // videoView moves out of the view into a FloatMoveView that is added as the last child of
        // the decor view, which is how the lines below find it.
        video.enterWindowFloat(params);

        FloatMoveView floating = (FloatMoveView) decor.getChildAt(decor.getChildCount() - 1);
        assertSame(video.videoView, floating.getChildAt(0));
        assertEquals(0, video.getChildCount());
        assertEquals(102, video.screenMode);
        assertEquals(View.VISIBLE, video.tipLayout.getVisibility());
        int left = ((ViewGroup.MarginLayoutParams) floating.getLayoutParams()).leftMargin;
        // A move of 40 in x must shift the float window's left margin by exactly 40.
        floating.getMoveListener().onMove(40, 0);
        assertEquals(left + 40, ((ViewGroup.MarginLayoutParams) floating.getLayoutParams()).leftMargin);

        // Clicking the tip ends floating: the float window leaves the decor, videoView returns to
        // the view and screenMode goes back to 100.
        video.tipLayout.performClick();
        assertEquals(-1, decor.indexOfChild(floating));
        assertSame(video, video.videoView.getParent());
        assertEquals(100, video.screenMode);
    }
}
