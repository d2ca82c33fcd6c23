/*
 * Replays a list of taps through the launcher flow and records each screen. start drives the loop:
 * find resolves an id name on the showing dialog first and then the screen, settle follows each
 * tap, and a newly started activity with a component becomes the current screen through open. show
 * renders the screen with any showing dialog dimmed over it, prints its visible texts through
 * printTexts and writes a PNG.
 */
package com.norralin.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a person does, from the launcher activity the manifest names, against the
 * backend stand-in; taps the views whose ids -Dtaps lists (comma-separated, in order), following
 * the screens they open; after each step prints the texts on screen and writes
 * target/screens/step-N.png. Run it with: mvn -q -o test -Dtest=StartApp -Dtaps=tv_sure,tab_me
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        show(screen, 0, "start");
        // Without -Dtaps the property is empty and split yields one empty entry, which the loop
        // skips, so only step 0 is written.
        String[] taps = System.getProperty("taps", "").split(",");
        for (int i = 0; i < taps.length; i++) {
            if (taps[i].isEmpty()) {
                continue;
            }
            // Only the name used for the lookup is trimmed; messages and step labels keep the
            // entry as given.
            View view = find(screen, taps[i].trim());
            if (view == null) {
                System.out.println("no view with id " + taps[i] + " on this screen");
                // A missing id ends the whole run, so later taps are neither tried nor shot.
                return;
            }
            view.performClick();
            settle();
            // A start may be recorded on the screen or on the application, so both queues are
            // read, the screen's first; each read consumes the intent.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component leaves the current screen in place; the step is still
            // shot.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
            }
            // Steps are numbered by position in the list, so skipped empty entries leave gaps:
            // taps ",tab_me" writes step-0 and step-2.
            show(screen, i + 1, "tap " + taps[i]);
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the screen's timers run and its requests to the stand-ins come back. */
    private static void settle() throws InterruptedException {
        // Thirty rounds, each idle(100) followed by a 50 ms sleep, give background threads at
        // least 1.5 s of real time to post their replies.
        for (int i = 0; i < 30; i++) {
            idle(100);
            Thread.sleep(50);
        }
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while showing, so one already dismissed never hides the
        // screen's views or gets drawn.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View find(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        Dialog dialog = dialog();
        // A view in a showing dialog wins over one with the same id on the screen beneath it.
        View view = dialog == null ? null : dialog.findViewById(id);
        return view != null ? view : screen.findViewById(id);
    }

    private static void show(Activity screen, int step, String what) throws Exception {
        View root = screen.getWindow().getDecorView();
        Dialog dialog = dialog();
        // The bitmap takes the decor view's laid-out size; the screen config is 360 by 720 dp at
        // xhdpi, 720 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawARGB(128, 0, 0, 0);
            // Dims the screen with black at alpha 128 of 255, then centres the dialog: a
            // 600-pixel-wide dialog over a 720-pixel screen is shifted 60 pixels right.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        System.out.println("== step " + step + " (" + what + "): " + screen.getClass().getSimpleName());
        printTexts(root);
        if (dialog != null) {
            System.out.println("-- dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        File dir = new File("target/screens");
        // The folder is relative to the working directory, and a file from an earlier run with the
        // same step number is overwritten.
        dir.mkdirs();
        File file = new File(dir, "step-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // A hidden or fully clipped view is skipped with its whole subtree, so only texts on
        // screen are printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint instead; other TextViews print their text, and
            // empty results are dropped.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                // Views with an id are prefixed by its resource entry name.
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                System.out.println("  " + id + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
