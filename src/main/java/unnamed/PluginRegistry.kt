/*
 * Insertion-ordered map of ApkBean by key, whose companion returns the instance held by
 * SharedInstanceHolder.
 */
package unnamed

class PluginRegistry {
    private var entries: MutableMap<String, ApkBean> = LinkedHashMap()
    fun put(key: String, value: ApkBean) {
        entries[key] = value
    }

    companion object {
        val registry: PluginRegistry

            get() = SharedInstanceHolder.registry
    }

}
