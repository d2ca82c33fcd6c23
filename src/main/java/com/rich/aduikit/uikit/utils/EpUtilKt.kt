/*
 * getEp shifts ecpm five decimal places left, multiplies by ratio and rounds half-up to four
 * places, so ecpm 12345 with ratio 1 gives 0.1235; enableShow compares that with splashRatio.
 */
@file:JvmName("EpUtilKt")

package com.rich.aduikit.uikit.utils

import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.AdConfigHolder

fun getEp(ecpm: Int): BigDecimal {
    return BigDecimal(ecpm).movePointLeft(5).multiply(BigDecimal(AdConfigHolder.ratio)).setScale(4, RoundingMode.HALF_UP)
}

fun enableShow(ecpm: Int): Boolean {
    return getEp(ecpm) >= BigDecimal(AdConfigHolder.splashRatio)
}
