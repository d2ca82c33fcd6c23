package com.rich.adbusiness

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Intercepts every touch event so that child views never receive them.
 */
class ContentConstraintLayout(context: Context, attribute: AttributeSet) :
    ConstraintLayout(context, attribute) {
    /**
     * Returning true for every event, including ACTION_DOWN, sends the whole gesture to this
     * layout's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
