/*
 * Supplies device and user identifiers and app facts for requests. The user id is a random value
 * created once and kept in MMKV storage. Android ID, install time and channel are read from the
 * platform or the held config, and each falls back to an empty string or 0 when its source is
 * missing.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备与用户标识
 */
public class UserIdProvider {
    private static final String KEY_UUID = "mmkv_key_rich_uuid";

    /**
     * The first call creates and saves the id, and later calls return the saved one. An empty
     * stored value also causes a new id, so the id changes only if storage is cleared.
     */
    public static String getUuid() {
        String uuid = MmkvStore.getString(KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            MmkvStore.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    public static String getUserId() {
        return getUuid();
    }

    /**
     * Returns the Android ID, not a stored UUID.
     */
    public static String getOldUuid() {
        return getAndroidId();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getAppVersionName() {
        return AppInfo.loadVersionName();
    }

    /**
     * Returns an empty string when no config has been set.
     */
    public static String getChannel() {
        return AdConfigHolder.config == null ? "" : AdConfigHolder.config.getChannel();
    }

    public static String getImei() {
        return "";
    }

    /**
     * Returns an empty string when no Application is held yet or the system returns no ID.
     */
    public static String getAndroidId() {
        Application app = ApplicationHolder.getApplication();
        if (app == null) return "";
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid() {
        return "";
    }

    /**
     * firstInstallTime is in milliseconds since the epoch. It is 0 when there is no Application or
     * the package lookup throws.
     */
    public static long getAppInstallTime() {
        Application app = ApplicationHolder.getApplication();
        if (app == null) return 0L;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getLatitude() {
        return AdConfigHolder.latitude;
    }

    public static String getLongitude() {
        return AdConfigHolder.longitude;
    }
}
