/*
 * Process-wide on/off flag, off until setEnabled(true); volatile so other threads see changes.
 */
package unnamed;

public class AdSwitch {
    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
