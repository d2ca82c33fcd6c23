/*
 * Lets a floating container be dragged while its children still get taps. Touches pass through
 * until a move goes past the system touch slop. After that the container takes the gesture and
 * reports each move as a raw screen offset from the down point. onMoveEnd fires on up or cancel
 * only when a drag actually happened.
 */
package com.rich.richplayer.floatwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * 可拖动的浮窗容器：拖动时把相对按下点的位移交给 OnMoveListener
 */
class FloatMoveView(context: Context) : FrameLayout(context) {

    interface OnMoveListener {
        fun onMove(oX: Int, oY: Int)
        fun onMoveEnd()
    }

    var moveListener: OnMoveListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moving = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                moving = false
            }
            // Once either axis passes the slop, moving turns true, and returning it takes the rest
            // of the gesture away from the children.
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop) moving = true
        }
        return moving
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                moving = true
                // Offsets are measured from the down point, not from the previous event, so they
                // add up over the whole drag instead of per step.
                moveListener?.onMove((ev.rawX - downX).toInt(), (ev.rawY - downY).toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moving) moveListener?.onMoveEnd()
                moving = false
            }
        }
        return true
    }
}
