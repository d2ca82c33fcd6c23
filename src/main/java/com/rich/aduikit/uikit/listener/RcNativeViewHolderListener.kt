package com.rich.aduikit.uikit.listener

import android.view.View
import android.widget.TextView

interface RcNativeViewHolderListener {
    fun toClose()

    fun toAddComment(content: String)

    fun onCountDownTimer(
        countDownTv: TextView?, closeView: View?, skipLayout: View?, enableActionUpload: Boolean,
        seconds: Int, needChangeBgSize: Boolean, dynamicStr: String
    )
}
