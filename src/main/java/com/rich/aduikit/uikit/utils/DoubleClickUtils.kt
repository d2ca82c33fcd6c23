package com.rich.aduikit.uikit.utils

import unnamed.AdLogger

/**
 * Clicks at 0, 500 and 900 ms are accepted, rejected, accepted, because one lastClickTime is
 * shared by all callers and moves only on accepted clicks.
 */
internal object DoubleClickUtils {
    var lastClickTime: Long = 0
    val stringBuffer = StringBuffer()
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        return if ((0 < timeD && timeD < 800)) {
            AdLogger.warn("dkk", "--------------------快速点击")
            true
        } else {
            lastClickTime = time
            false
        }
    }
}
