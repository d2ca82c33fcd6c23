package unnamed

/**
 * createLayoutParams in FloatWindowManager may overwrite x and y with clamped values.
 */
class FloatParams : Cloneable {
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var isFocusable = false
    var isVisible = false
    var isEnabled = false
    public override fun clone(): FloatParams {
        throw NullPointerException()
    }
}
