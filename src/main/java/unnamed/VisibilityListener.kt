/*
 * Defines callbacks for something being shown and for it being hidden.
 */
package unnamed

interface VisibilityListener {
    fun onShow()
    fun onHide()
}
