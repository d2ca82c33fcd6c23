package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import unnamed.AdConfigHolder

/**
 * One shared instance; clicks do nothing while no visibility listener is registered.
 */
object ShowVisibilityClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AdConfigHolder.getSharedInstance().visibilityListener != null) {
            AdConfigHolder.getSharedInstance().visibilityListener?.onShow()
        }
    }
}
