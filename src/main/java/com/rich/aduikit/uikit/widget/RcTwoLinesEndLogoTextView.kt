/*
 * Truncates the view's text so it fits two lines while leaving room at the end of the second line
 * for a logo. After the first global layout with a positive measured width, the listener removes
 * itself and replaces the text with the result of ellipsizeString. That method uses the view's
 * Paint to count how many characters fit on each line. It measures the second line against the
 * width minus 40dp and minus the width of "...", so the ellipsis and a logo-sized gap follow the
 * kept text.
 */
package com.rich.aduikit.uikit.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import unnamed.DensityUtils

class RcTwoLinesEndLogoTextView : RcNoSpaceTextView {
    /**
     * Marks that the text has already been rewritten, so onGlobalLayout truncates it only once.
     */
    private var isMeasured = false

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    private fun init() {
        setLines(2)
        // The real width is only known after layout, so truncation waits for the first global
        // layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                //测量一次后取消监听
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = measuredWidth

                // A width of zero would make breakText fit nothing, so the text is left unchanged
                // in that case.
                if (!isMeasured && width > 0) {
                    setText(ellipsizeString(text.toString(), this@RcTwoLinesEndLogoTextView.width))

                    isMeasured = true
                }
            }
        })
    }

    /**
     * For example, if 10 characters fit on a line, 6 fit on the reduced second line, and the text
     * has 20 characters, the result is characters 0 to 16 followed by "...".
     */
    fun ellipsizeString(sourceText: String, width: Int): String {
        setMaxLines(2)

        if (TextUtils.isEmpty(sourceText))
            return sourceText

        val paint: Paint = paint

        //预留的logo有位置
        val logoSize = DensityUtils.dpToPx(40f)


        var result = sourceText
        //计算单行最多能放下的字数数
        val singleLineMaxNum =
            paint.breakText(sourceText, 0, sourceText.length, true, width.toFloat(), null)

        val firstStr: String
        var secondStr = ""
        // Text that fits on one line is returned unchanged.
        if (paint.measureText(result) > width) {
            firstStr = result.substring(0, singleLineMaxNum)
            if (result.length > singleLineMaxNum) {
                val secondLineCharNum = paint.breakText(
                    result, singleLineMaxNum, result.length, true,
                    width - logoSize - paint.measureText("..."), null
                )

                secondStr = result.substring(
                    singleLineMaxNum,
                    singleLineMaxNum + secondLineCharNum
                )
                val thirdStr = result.substring(singleLineMaxNum)

                // The text is cut only when the remainder overflows the reduced second line;
                // otherwise the full text already fits in two lines.
                if (thirdStr.length > secondLineCharNum)
                    result = "$firstStr$secondStr..."
            }
        }
        return result
    }
}
