/*
 * Converts between dp and px using the system display metrics instead of a Context, and reads the
 * screen size in pixels.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp/px 与屏幕尺寸
 */
public class DensityUtils {
    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5, so 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** width、height 为 dp（联盟渲染回调给出的尺寸） */
    public static void addViewWithSize(ViewGroup parent, View child, float width, float height) {
        parent.addView(child, new ViewGroup.LayoutParams(dpToPx(width), dpToPx(height)));
    }
}
