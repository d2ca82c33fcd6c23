/*
 * Copies one ad's position, union, id and ecpm into a map and hands it to AdEventTracker.track
 * under the given label; a null ad sends an empty map.
 */
package unnamed;

import java.util.HashMap;

/**
 * 某条广告的事件（曝光、点击、关闭……）上报
 */
public class AdEventReporter {
    public static void report(String label, AdInfoModel ad) {
        HashMap<String, Object> params = new HashMap<>();
        if (ad != null) {
            params.put("adPositionId", ad.adPositionId);
            params.put("adUnion", ad.adUnion);
            params.put("adId", ad.adId);
            params.put("ecpm", ad.ecpmValue);
        }
        AdEventTracker.track(label, params);
    }
}
