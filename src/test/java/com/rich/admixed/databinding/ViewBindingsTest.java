/*
 * Checks generated view bindings and two custom views under Robolectric with native graphics, so
 * drawing produces real pixels. The binding test lists the compiled classes beside
 * LayoutRichActivityWebpageBinding, inflates every ViewBinding among them with an AppCompat-themed
 * inflater, and collects every failure before asserting, so one run reports every broken layout.
 * The other tests run a marquee text view on the main looper while frames are paused, and draw
 * rounded views into a bitmap to check that their corners are transparent.
 */
package com.rich.admixed.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcMarqueeTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.adcore.widget.corners.widget.rc.RCConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        // Finds the directory of compiled binding classes from one known class. new File(URI)
        // needs a file: URI, so this works when classes load from a directory, not a jar.
        File dir = new File(LayoutRichActivityWebpageBinding.class
                .getResource("LayoutRichActivityWebpageBinding.class").toURI()).getParentFile();
        // Wrapping the application in Theme_AppCompat_Light gives inflated layouts an AppCompat
        // theme to resolve attributes against.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.rich.admixed.databinding." + name.replace(".class", ""));
            // Classes whose names end in Binding but that do not implement ViewBinding are skipped
            // and not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            count++;
            try {
                // The static inflate(LayoutInflater) is called reflectively with a null receiver.
                // Errors thrown inside it arrive wrapped and are unwrapped in the catch.
                Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = ((ViewBinding) binding).getRoot();
                // getFields returns public fields only. Static ones are skipped, so only the
                // per-binding view references are checked.
                for (Field f : type.getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    Object value = f.get(binding);
                    // A null field means the inflated layout lacked a view the binding expects. A
                    // View field must be the root or have the root among its ancestors.
                    if (value == null) failed.add(type.getSimpleName() + "." + f.getName() + " missing");
                    else if (value instanceof View && value != root && !isInside((View) value, root))
                        failed.add(type.getSimpleName() + "." + f.getName() + " not in the layout");
                }
            } catch (Exception e) {
                // getCause unwraps the reflective wrapper, so the message shows the real inflate
                // error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // A floor of 129 bindings catches a directory scan that finds too few classes; the count
        // found goes in the message.
        assertTrue("bindings found: " + count, count >= 129);
        // Comparing with an empty list prints every collected failure at once.
        assertEquals(new ArrayList<String>(), failed);
    }

    private static boolean isInside(View view, View root) {
        // Walks up the parents until one is no longer a View, such as null at the top of a
        // detached tree.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == root) return true;
        }
        return false;
    }

    @Test
    public void marqueeScrollsOnceOpenedEvenBeforeLayout() {
        // Pausing the Choreographer holds back frame callbacks, so this checks that scrolling
        // starts without waiting for a layout pass.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RcMarqueeTextView marquee = new RcMarqueeTextView(activity);
        marquee.setText("a description far longer than the hundred pixels the view is given to show it in");
        FrameLayout frame = new FrameLayout(activity);
        // A width of 100 px with this long text makes the content wider than the view, leaving
        // room to scroll.
        frame.addView(marquee, new FrameLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        marquee.openWzlMarquee(true);
        marquee.wzlMarqueeDuration(2000);
        activity.setContentView(frame);

        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Two readings taken 500 ms apart on the main looper's clock must differ, which shows the
        // scroll moves over time.
        int first = marquee.getScrollX();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotEquals(first, marquee.getScrollX());

        // Turning the marquee off must reset the scroll to 0 at once, with no looper idling in
        // between.
        marquee.openWzlMarquee(false);
        assertEquals(0, marquee.getScrollX());
    }

    @Test
    public void radiusViewsClipToTheirRadii() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RichRadiusImageView image = new RichRadiusImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        // An oval inscribed in 100 by 100 has centre (50,50) and radius 50. Pixel (2,2) is about
        // 68 px from the centre, so it lies outside the oval.
        image.setOval(true);
        assertClipped(image);

        RCConstraintLayout box = new RCConstraintLayout(activity);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        box.addView(child, new ViewGroup.LayoutParams(100, 100));
        // With a 30 px radius the top-left arc is centred at (30,30); pixel (2,2) is about 39.6 px
        // away, so it lies outside. (97,97) is about 38.2 px from (70,70).
        box.setTopLeftRadius(30);
        box.setTopRightRadius(30);
        box.setBottomRightRadius(30);
        box.setBottomLeftRadius(30);
        assertClipped(box);
    }

    /**
     * Lays the view out at exactly 100 by 100 and draws it into an ARGB bitmap. The centre pixel
     * must be the red fill, and pixels 2 px in from the top-left and bottom-right corners must be
     * fully transparent.
     */
    private static void assertClipped(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)));
        assertEquals(0, Color.alpha(bitmap.getPixel(97, 97)));
    }
}
