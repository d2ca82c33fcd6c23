/*
 * Provides an open callback base in which every method has an empty body, so a subclass overrides
 * only the ad events it needs and the rest stay no-ops. AllianceAdPlugin.show calls onBeforeAdShow
 * on it and then, for any non-splash type, onAdLoaded.
 */
package unnamed

import android.view.View

open class AdBusinessCallback {

    open fun onTraceEvent(
        eventType: AdEventType?,
        adTag: String?,
        adId: String?,
        isSelfRender: Boolean,
        traceId: String?
    ) {
    }


    open fun onBeforeAdShow(adInfoModel: AdInfoModel?) {
    }

    open fun onAdLoaded(adInfoModel: AdInfoModel?) {
    }

    open fun onAdNext(adInfoModel: AdInfoModel?) {
    }


    open fun onAdLoadError(errCode: String?, errorMessage: String?) {
    }

    open fun onAdExposure(adInfoModel: AdInfoModel?) {
    }

    open fun onAdByAppExposure(adInfoModel: AdInfoModel?) {
    }

    open fun onAdExposure2(adInfoModel: AdInfoModel?) {
    }

    open fun onAdClick(adInfoModel: AdInfoModel?) {
    }

    open fun onAdClose(adInfoModel: AdInfoModel?) {
    }

    open fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
    }

    open fun onRewardVideoCached(adInfoModel: AdInfoModel?) {
    }

    open fun onAdTaskClick(adInfoModel: AdInfoModel?) {
    }

    open fun onAdOpen(adInfoModel: AdInfoModel?) {
    }

    // 激励发放，参数isValid 对应为true 或false
    open fun onRewardArrived(isValid: Boolean, adInfoModel: AdInfoModel?) {
    }

    open fun onAdTaskReceiverClick(adInfoModel: AdInfoModel?) {
    }

    open fun onAdAuClose(adInfoModel: AdInfoModel?) {
    }

    open fun onAdTaskReward(adInfoModel: AdInfoModel?) {

    }

    /**
     * Unlike the other methods this one is not open, so subclasses cannot override it and it
     * always does nothing.
     */
    fun onPreviewExistStyle(earnView: View?) {
    }

    open fun onAdTaskTimeNotEnough(adInfoModel: AdInfoModel?) {

    }

    open fun onStartActivity(adInfoModel: AdInfoModel?, url: String?, intentString: String?, pkg: String?) {
    }

    open fun onAddComment(adIntent: String?, adInfoModel: AdInfoModel?) {
    }

    open fun startWxMiniProgram(adInfoModel: AdInfoModel?, miniProgramUserName: String?, miniPath: String?, businessId: String?, newBusinessType: Int) {
    }

    /**
     * Kotlin overrides inherit these defaults, so callers that omit them get isSilent false and
     * isNotify true.
     */
    open fun startDownload(adInfoModel: AdInfoModel?, appName: String?, isSilent: Boolean = false, isNotify: Boolean = true) {
    }

}
