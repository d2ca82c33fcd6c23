/*
 * Base fragment that holds an optional RichLockActionListener for slide-unlock, lock-open and
 * lock-close events; @JvmField exposes it to Java as a plain field.
 */
package com.rich.adcore.base

import androidx.fragment.app.Fragment

open class RcBaseMdBzFragment : Fragment() {

    @JvmField
    var iZxActionListener: RichLockActionListener? = null

    fun setRichLockActionListener(iZxActionListener: RichLockActionListener?) {
        this.iZxActionListener = iZxActionListener
    }

    interface RichLockActionListener {
        fun onSlideUnlock()
        fun onLockOpen()
        fun onLockClose()
    }
}
