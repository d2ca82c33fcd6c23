/*
 * Calls onShow on ActionHolder's config on any click, or does nothing when no config is set.
 */
package unnamed

import android.view.View

object ShowClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ActionHolder.getInstance().getConfig() != null) {
            ActionHolder.getInstance().getConfig()!!.onShow()
        }
    }
}
