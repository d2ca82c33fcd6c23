/*
 * Formats a play count as text between an optional prefix and suffix, switching to 万次 or 亿次 units
 * once the count reaches 10000. Every public overload ends in the private formatCounts; those
 * without isShowRemainZero pass true, and the nullable overload treats null as 0.
 */
package com.rich.aduikit.uikit.utils

object RcPlayCountUnitUtils {
    val wan: Int = 10000
    val qian: Int = 1000
    val yi: Int = 100000000
    val qianWan: Int = 10000000

    fun formatCounts(num: Long) = formatCounts("", num, "")
    fun formatCounts(num: Long, isShowRemainZero: Boolean) = formatCounts("", num, "", isShowRemainZero)
    fun formatCounts(startString: String, num: Long) = formatCounts(startString, num, "")
    fun formatCounts(startString: String, num: Long, isShowRemainZero: Boolean) = formatCounts(startString, num, "", isShowRemainZero)
    fun formatCounts(num: Long, endString: String) = formatCounts("", num, endString)
    @JvmStatic
    fun formatCounts(num: Long?, endString: String, isShowRemainZero: Boolean) = formatCounts("", num ?: 0L, endString, isShowRemainZero)
    fun formatCounts(startString: String, num: Long, endString: String) = formatCounts(startString, num, endString, true)

    private fun formatCounts(
        startString: String,
        num: Long,
        endString: String,
        isShowRemainZero: Boolean
    ): String {
        // Negative counts print 0 with no unit; below 10000 the number is printed as is.
        val builder = StringBuilder(startString)
        when {
            num < 0 -> {
                builder.append(0)
            }
            num < wan -> {
                builder.append(num)
            }
            num in wan..(yi - 1) -> {
                builder.append(num / wan)
                // The single decimal is the thousands digit, truncated rather than rounded: 19999
                // gives 1.9万次, and 10000 gives 1.0万次 or, with isShowRemainZero false, 1万次.
                val remain = ((num % wan) / qian)
                if (remain != 0L || isShowRemainZero) {
                    builder.append(".")
                    builder.append(remain)
                }
                builder.append("万次")
            }
            else -> {
                builder.append(num / yi)
                // Same scheme in hundred-millions: 123456789 gives 1.2亿次.
                val remain = (num % yi / qianWan)
                if (remain != 0L || isShowRemainZero) {
                    builder.append(".")
                    builder.append(remain)
                }
                builder.append("亿次")
            }
        }
        builder.append(endString)
        return builder.toString()
    }
}
