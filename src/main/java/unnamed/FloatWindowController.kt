/*
 * Places a draggable wrapper view either as its own overlay window or over the activity's decor
 * view, and moves it as the user drags. addFloatView stores baseParams and a copy, layoutState,
 * which serves as the position at the start of the drag. FloatMoveView calls onMove with offsets
 * from that start, and each call writes layoutState plus offset into baseParams. onMoveEnd then
 * copies baseParams back into layoutState, so the next drag starts from the new place. For a
 * non-focusable view whose params are not visible, onMoveEnd also animates the view back inside
 * the decor bounds when it ends beyond an edge.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.rich.richplayer.floatwindow.FloatMoveView

/**
 * Moves a FloatMoveView in one of two ways. A focusable view is its own window, handled through
 * FloatWindowManager. Otherwise the view is a child of the activity's decor view and is placed by its
 * margins.
 */
class FloatWindowController(val context: Context) : FloatMoveView.OnMoveListener {

    /**
     * Resolved once at construction. The !! throws NullPointerException if scanForActivity2
     * returns null for this context.
     */
    val decorView: ViewGroup = SystemUiUtils.scanForActivity2(context)!!.window.decorView as ViewGroup
    /**
     * TYPE_APPLICATION_OVERLAY is used from API 26 on and TYPE_PHONE below it.
     */
    var windowType: Int = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
    /**
     * The live params, rewritten on every onMove and copied into layoutState in onMoveEnd.
     */
    var baseParams: FloatParams? = null

    /**
     * Position snapshot taken when the view is added and when each drag ends. Drag offsets are
     * added to it, never to baseParams.
     */
    var layoutState: FloatParams? = null

    var floatView: FloatMoveView? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Set to null in removeFloatView, so the moveHelper getter builds a new FloatWindowManager on
     * its next use.
     */
    var moveHelperInstance: FloatWindowManager? = null

    // Created on first use and dropped again when the float view is removed
    val moveHelper: FloatWindowManager
        get() {
            if (moveHelperInstance == null) {
                moveHelperInstance = FloatWindowManager(context)
            }
            return moveHelperInstance!!
        }

    /**
     * Wraps view in a draggable FloatMoveView: a focusable one becomes its own overlay window,
     * any other is laid over the decor view, centred and offset by x and y.
     */
    fun addFloatView(view: View, params: FloatParams) {
        // Clears any earlier view first, so the controller holds at most one float view.
        removeFloatView()
        val moveView = FloatMoveView(context)
        moveView.moveListener = this
        moveView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        baseParams = params
        layoutState = params.copy()
        floatView = moveView
        if (params.isFocusable) {
            moveHelper.addView(moveView, moveHelper.createLayoutParams(windowType, params))
        } else {
            val lp = FrameLayout.LayoutParams(params.width, params.height)
            // Centres the view, then shifts it by x. Example: decor width 1080, view width 300, x
            // 50 gives (1080-300)/2+50 = 440.
            lp.leftMargin = (decorView.measuredWidth - params.width) / 2 + params.x
            lp.topMargin = (decorView.measuredHeight - params.height) / 2 + params.y
            decorView.addView(moveView, lp)
        }
    }

    fun removeFloatView() {
        if (floatView != null) {
            // Reads isFocusable from the stored snapshot so removal goes through the same path
            // that added the view.
            if (layoutState!!.isFocusable) {
                moveHelper.removeView(floatView!!)
            } else {
                val parent = floatView!!.parent as ViewGroup
                parent.removeView(floatView)
            }

            floatView!!.removeAllViews()
            floatView = null
            baseParams = null
            moveHelperInstance = null

        }
    }

    /**
     * oX and oY are totals since the drag began. Example: state.x 40 with oX 15 sets params.x to
     * 55, no matter how many moves came before.
     */
    override fun onMove(oX: Int, oY: Int) {
        if (floatView == null) return
        val state = layoutState!!

        // When isEnabled is false, drags are ignored and the view stays where it is.
        if (state.isEnabled) {
            val params = baseParams!!
            params.x = state.x + oX
            params.y = state.y + oY
            val w = decorView.measuredWidth
            val h = decorView.measuredHeight
            if (state.isFocusable) {
                val helper = moveHelper
                helper.updateView(floatView!!, helper.createLayoutParams(windowType, params))
            } else {
                val representSpace = floatView!!.layoutParams as ViewGroup.MarginLayoutParams
                // Uses the same centring formula as addFloatView, with the snapshot's width and
                // height.
                representSpace.leftMargin = (w - state.width) / 2 + params.x
                representSpace.topMargin = (h - state.height) / 2 + params.y
                floatView!!.layoutParams = representSpace
            }
        }
    }


    override fun onMoveEnd() {
        if (floatView == null) return
        val params = baseParams!!
        // The copy keeps later onMove writes to baseParams from changing the new snapshot.
        val state = params.copy()
        layoutState = state

        //贴边
        if (!state.isFocusable && !state.isVisible) {
            val w = decorView.measuredWidth
            val h = decorView.measuredHeight
            // These hold the largest margins that keep the view fully inside the decor view.
            var left = w - state.width
            var top = h - state.height
            val representSpace = floatView!!.layoutParams as ViewGroup.MarginLayoutParams
            // 左边缘
            val leftEdge = if (representSpace.leftMargin < 0) 0 else -1
            if (representSpace.leftMargin <= left) left = leftEdge

            // 上边缘
            val topEdge = if (representSpace.topMargin < 0) 0 else -1
            if (representSpace.topMargin <= top) top = topEdge

            // Both axes are already in range, so nothing is animated.
            if (left == -1 && top == -1) return

            if (Build.VERSION.SDK_INT >= 11) {
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.setTarget(floatView)
                animator.setDuration(300).start()

                // The captured view lets the listener stop once the float view is removed or
                // replaced mid-animation.
                val target = floatView
                val startLeft = representSpace.leftMargin
                val startTop = representSpace.topMargin
                val endX = left
                val endY = top

                animator.addUpdateListener {
                    if (floatView !== target) {
                        it.cancel()
                        return@addUpdateListener
                    }
                    val fraction = it.animatedValue as Float
                    // An axis marked -1 keeps its margin untouched.
                    if (endX >= 0) {
                        representSpace.leftMargin = (startLeft + fraction * (endX - startLeft)).toInt()
                    }
                    if (endY >= 0) {
                        representSpace.topMargin = (startTop + fraction * (endY - startTop)).toInt()
                    }
                    floatView!!.layoutParams = representSpace
                    // Inverts the centring formula to keep the snapshot in offset form. Example:
                    // margin 780, width 300 and w 1080 give 780+150-540 = 390.
                    layoutState!!.x = representSpace.leftMargin + layoutState!!.width / 2 - w / 2
                    layoutState!!.y = representSpace.topMargin + layoutState!!.height / 2 - h / 2
                }
            }


        }

    }
}
