/*
 * Process-wide single instance, created eagerly with the companion, exposing a read-only listener
 * accessor.
 */
package unnamed

class ActionHolder private constructor() {

    private var config: VisibilityListener? = null

    fun getConfig(): VisibilityListener? = config

    companion object {
        private val instance = ActionHolder()

        @JvmStatic
        fun getInstance(): ActionHolder = instance
    }
}
