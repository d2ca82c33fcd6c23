package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import unnamed.ActionHolder

/**
 * Singleton click listener that calls onShow on the current ActionHolder config, and does nothing
 * while no config is set.
 */
object ShowVisibilityClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ActionHolder.getInstance().getConfig() != null) {
            ActionHolder.getInstance().getConfig()?.onShow()
        }
    }
}
