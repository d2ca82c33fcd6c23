// Stand-in helper for the GDT ad SDK: the bidding members its ad classes share; a stand-in ad has no price and ignores win/loss notices.
package stubs.ads;

import java.util.Map;

public interface Unpriced {
    default String getECPMLevel() {
        return "";
    }

    default int getECPM() {
        return -1;
    }

    default void sendWinNotification(Map<String, Object> map) {
    }

    default void sendLossNotification(Map<String, Object> map) {
    }
}
