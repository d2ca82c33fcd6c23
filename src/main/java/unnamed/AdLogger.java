/*
 * Wraps Logcat behind one switch. Logging is on from class load, and start turns it off unless the
 * app is debuggable. Calls without a tag use RichAdSdk.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * SDK 日志
 */
public class AdLogger {
    private static final String TAG = "RichAdSdk";
    private static boolean enabled = true;

    public static void start(Application application) {
        // Checks FLAG_DEBUGGABLE in the application info, so builds without that flag log nothing
        // after start.
        enabled = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg, AdInfoModel ad) {
        // Adds the union and id in brackets when an ad is given; a null ad adds nothing.
        if (enabled) Log.d(TAG, msg + (ad == null ? "" : " [" + ad.adUnion + " " + ad.adId + "]"));
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }
}
