package com.rich.aduikit.uikit.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class RcNoSpaceTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!) {
        includeFontPadding = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        includeFontPadding = false
    }
}
