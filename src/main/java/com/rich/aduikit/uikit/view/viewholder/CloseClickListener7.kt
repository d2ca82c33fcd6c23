/*
 * Click listener that turns each click into a toClose call on the holder listener; with a null
 * listener, clicks have no effect.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import com.rich.aduikit.uikit.listener.RcNativeViewHolderListener

class CloseClickListener7(
    private val nativeViewHolderListener: RcNativeViewHolderListener?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        nativeViewHolderListener?.toClose()
    }
}
