/*
 * Singleton that turns strategy-level events into AdEventReporter calls. Abandon events are
 * labelled RICH_ABANDON_ plus the reason, and impressions use the RICH_IMPRESSION code while
 * ignoring the view.
 */
package unnamed;

import android.view.View;

/**
 * 策略层上报：缓存中被丢弃的广告、曝光
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportAbandon(AdInfoModel ad, String reason) {
        AdEventReporter.report("RICH_ABANDON_" + reason, ad);
    }

    public void report(View view, AdInfoModel ad) {
        AdEventReporter.report(AdEventType.RICH_IMPRESSION.getCode(), ad);
    }
}
