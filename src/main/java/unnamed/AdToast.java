/*
 * Shows a short toast from any thread by posting to the main looper; it does nothing when no
 * Application is held yet.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AdToast {
    public static void show(String msg) {
        Application app = ApplicationHolder.getApplication();
        if (app == null) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }
}
