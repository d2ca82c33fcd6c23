/*
 * Uploads analytics events as JSON POSTs to the upload URL from AdSettings. init must receive the
 * Application first. Until then, or while AdHttpClient has no instance or the URL is empty, track
 * drops events without notice. Each event carries the app id, uuid, time and params turned into
 * strings, and failures are only logged.
 */
package unnamed;

import android.app.Application;

import org.json.JSONObject;

import java.util.Map;

/**
 * 广告事件上报：POST 到 API_AD_UPLOAD 路径
 */
public class AdEventTracker {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void track(AdEventType type, Map<?, ?> params) {
        track(type.getCode(), params);
    }

    public static void track(String event, Map<?, ?> params) {
        if (application == null || AdHttpClient.getInstance() == null) return;
        String url = AdSettings.AdSettingsStore.getUploadUrl();
        if (url == null || url.isEmpty()) return;
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("appId", AdConfigHolder.config == null ? "" : AdConfigHolder.config.getAppId());
            json.put("uuid", UserIdProvider.getUuid());
            json.put("timestamp", System.currentTimeMillis());
            JSONObject extra = new JSONObject();
            if (params != null) {
                // String.valueOf turns every key and value into text, so a null value becomes the
                // string "null" and numbers lose their type.
                for (Map.Entry<?, ?> e : params.entrySet()) extra.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            json.put("params", extra);
            AdHttpClient.getInstance().postJson(url, json.toString(), new AbstractReporter<Object>() {
                @Override
                public void reportCode(int code, int module, String message) {
                    AdLogger.log("event upload failed " + event + ": " + code + " " + message);
                }

                @Override
                public void reportPayload(int code, String message, Object payload) {
                }
            });
        } catch (Exception e) {
            AdLogger.log("event upload error " + event + ": " + e);
        }
    }
}
