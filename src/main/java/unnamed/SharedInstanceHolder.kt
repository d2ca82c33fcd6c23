/*
 * Holds one PluginRegistry in a mutable static field shared process-wide.
 */
package unnamed

class SharedInstanceHolder {
    companion object {
        @JvmField
        var registry = PluginRegistry()
    }
}
