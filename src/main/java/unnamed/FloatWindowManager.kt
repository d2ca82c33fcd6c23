/*
 * Wraps the system WindowManager to add, update and remove floating views, and turns FloatParams
 * into WindowManager.LayoutParams. The WindowManager is looked up once and then cached. Every
 * lookup refreshes screenWidth and screenHeight from the default display, and createLayoutParams
 * needs these values for clamping. The constructor performs the first lookup.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager

class FloatWindowManager(context: Context) {

    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var windowManager: WindowManager? = null

    init {
        getWindowManager(context)
    }

    /**
     * 添加View
     */
    fun addView(view: View, params: WindowManager.LayoutParams) {
        getWindowManager(view.context)?.addView(view, params)
    }

    /**
     * 删除View
     */
    fun removeView(view: View) {
        getWindowManager(view.context)?.removeView(view)
    }

    /**
     * 更新View
     */
    fun updateView(view: View, params: WindowManager.LayoutParams) {
        getWindowManager(view.context)?.updateViewLayout(view, params)
    }

    /**
     * 获取LayoutParams
     */
    fun createLayoutParams(type: Int, floatParams: FloatParams): WindowManager.LayoutParams {

        // Limits each offset to half the space left beside the window and writes the clamped value
        // back into floatParams. Example: screenWidth 1080 and width 200 give maxValueX 440, so x
        // = -600 becomes -440.
        var maxValueX = (screenWidth - floatParams.width) / 2
        var maxValueY = (screenHeight - floatParams.height) / 2

        if (Math.abs(floatParams.x) > maxValueX) {
            floatParams.x = if (floatParams.x <= 0) -maxValueX else maxValueX
        }

        if (Math.abs(floatParams.y) > maxValueY) {
            floatParams.y = if (floatParams.y <= 0) -maxValueY else maxValueY
        }

        return WindowManager.LayoutParams().apply {
            this.type = type
            format = PixelFormat.RGBA_8888
            // The window never takes key focus, and touches outside it go to the windows behind.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = floatParams.width
            height = floatParams.height
            x = floatParams.x
            y = floatParams.y
        }
    }

    /**
     * 获取WindowManager
     */
    fun getWindowManager(context: Context): WindowManager? {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        windowManager?.let {
            screenHeight = it.defaultDisplay.height
            screenWidth = it.defaultDisplay.width
        }
        return windowManager
    }

}
