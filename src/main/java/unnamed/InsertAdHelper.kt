/*
 * Removes an ad's view from its parent and reports onAdClose. This happens only when the ad has a
 * view that is still attached and the activity is not finishing.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告到时关闭：展示时长到了（或奖励已发放）仍在窗口中的广告视图被移除，并通知关闭
 */
class InsertAdHelper {
    fun dispatchAd(activity: Activity, ad: AdInfoModel, callback: AdBusinessCallback?) {
        val view = ad.adView ?: return
        if (activity.isFinishing || !view.isAttachedToWindow) return
        (view.parent as? ViewGroup)?.removeView(view)
        callback?.onAdClose(ad)
    }
}
