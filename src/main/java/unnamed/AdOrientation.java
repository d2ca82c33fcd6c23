/*
 * Reports landscape only when an app context exists and is not portrait; with no context it
 * returns false.
 */
package unnamed;

import android.content.Context;

/**
 * 当前屏幕方向
 */
public class AdOrientation {
    public static boolean isLandscape() {
        Context context = AppInfo.getAppContext();
        return context != null && !AndroidUtils.isPortrait(context);
    }
}
