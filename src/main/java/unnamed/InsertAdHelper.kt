package unnamed

import android.app.Activity

/**
 * 插屏广告：交给其联盟插件展示
 */
class InsertAdHelper {
    fun dispatchAd(activity: Activity, ad: AdInfoModel, callback: AdBusinessCallback?) {
        if (activity.isFinishing || ad.showCount > 0) return
        val plugin = AdSourceRegistry.getInstance().findSource(ad.adUnion) ?: return
        plugin.show(ad, callback ?: AdBusinessCallback())
    }
}
