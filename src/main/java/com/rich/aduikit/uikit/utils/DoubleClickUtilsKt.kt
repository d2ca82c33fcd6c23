/*
 * Wraps a click listener so each click passes through DoubleClickUtils first; rejected clicks
 * never reach the listener, and a null listener makes clicks do nothing.
 */
@file:JvmName("DoubleClickUtilsKt")

package com.rich.aduikit.uikit.utils

import android.view.View

internal  fun View.setOnFastDoubleClickListener( listener: View.OnClickListener?) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return
            }
            listener?.onClick(v)
        }
    })
}
