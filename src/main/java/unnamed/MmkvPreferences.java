/*
 * Starts the MMKV library with the Application; MMKV needs this before any store is used.
 */
package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class MmkvPreferences {
    public static void init(Application application) {
        MMKV.initialize(application);
    }
}
