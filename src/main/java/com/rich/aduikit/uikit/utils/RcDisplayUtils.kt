/*
 * dp2px scales by screen density and adds 0.5 before truncating, rounding to the nearest pixel: 10
 * dp at density 2.75 gives 28.
 */
package com.rich.aduikit.uikit.utils

import android.content.Context

internal class RcDisplayUtils {
    companion object {
        @JvmStatic
        fun dp2px(context: Context, dpValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            return (dpValue.toFloat() * scale + 0.5f).toInt()
        }
    }
}
