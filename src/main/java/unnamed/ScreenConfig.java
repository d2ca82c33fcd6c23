/*
 * Tells whether ads should lay out full screen, by reading the full-screen mode from
 * AdConfigHolder.
 */
package unnamed;

public class ScreenConfig {
    public static boolean isFullScreen() {
        return AdConfigHolder.isFullScreenMode();
    }
}
