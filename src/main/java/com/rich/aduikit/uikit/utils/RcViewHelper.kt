package com.rich.aduikit.uikit.utils

import android.widget.TextView
import java.util.Random

object RcViewHelper {
    private val random = Random()

    @JvmStatic
    fun safelySetText(textView: TextView?, text: String?) {
        textView?.text = text ?: ""
    }

    /** 随机的发布时间：N 分钟前 */
    @JvmStatic
    fun setRandomTimeTextView(textView: TextView?) {
        textView?.text = "${random.nextInt(59) + 1}分钟前"
    }

    /** 浏览量：count 为底数再加随机数，isRemoveSeparator 时不带前面的分隔点 */
    @JvmStatic
    fun setRandomBrowseCount(textView: TextView?, count: Int, isRemoveSeparator: Boolean) {
        val browse = RcPlayCountUnitUtils.formatCounts(count.toLong() + random.nextInt(10000), "浏览")
        textView?.text = if (isRemoveSeparator) browse else " · $browse"
    }
}
