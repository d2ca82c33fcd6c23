/*
 * Holds a floating window's position, size and flags; createLayoutParams reads these values and
 * may overwrite x and y when clamping.
 */
package unnamed

class FloatParams : Cloneable {
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var isFocusable = false
    var isVisible = false
    var isEnabled = false
    /**
     * Returns an independent duplicate with every field copied.
     */
    fun copy(): FloatParams {
        val p = FloatParams()
        p.x = x
        p.y = y
        p.width = width
        p.height = height
        p.isFocusable = isFocusable
        p.isVisible = isVisible
        p.isEnabled = isEnabled
        return p
    }

    public override fun clone(): FloatParams {
        throw NullPointerException()
    }
}
