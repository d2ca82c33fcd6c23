/*
 * Declares a single callback, onEvent, which takes no arguments.
 */
package unnamed

/** 广告事件监听器接口。 */
interface AdEventListener {
    fun onEvent()
}
