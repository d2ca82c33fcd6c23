/*
 * Wraps an AdBusinessCallback delegate so that each ad lifecycle event first runs the base class
 * handling (for most events) and then is posted to the main thread through
 * AdRenderUtils.runOnMainThread before it reaches the delegate. Click, exposure, video-complete
 * and close events are also reported through AdEventReporter. Four Boolean flags on the instance
 * limit some of those reports or forwards to the first occurrence. This class never resets the
 * flags, so one wrapper instance tracks the events of one ad. Most forwards use the delegate with
 * !! inside the posted task, while the load, launch, download and mini-program paths accept a null
 * delegate.
 */
package unnamed

import android.text.TextUtils

open class AdCallbackWrapper(val delegate: AdBusinessCallback?) : AdBusinessCallback() {
    /**
     * Set after the first click report. Later clicks still reach the delegate but are not reported
     * again.
     */
    var clickNotified: Boolean = false
    /**
     * Consulted only for splash ads that were never exposed. It lets onAdClose forward to the
     * delegate once in that case.
     */
    var closeNotified: Boolean = false
    /**
     * Guards both the report and the delegate forward in onAdExposure, so a second exposure on the
     * same wrapper is dropped entirely.
     */
    var exposureNotified: Boolean = false
    /**
     * The same one-shot guard, but for onAdExposure2. The two flags are independent, so one ad can
     * send the exposure report twice, once through each method.
     */
    var exposure2Notified: Boolean = false

    /**
     * Runs synchronously on the caller's thread instead of being posted, unlike most other events.
     * onAdLoaded does the same.
     */
    override fun onBeforeAdShow(adInfo: AdInfoModel?) {
        super.onBeforeAdShow(adInfo)
        delegate?.onBeforeAdShow(adInfo)
    }

    override fun onAdLoaded(adInfo: AdInfoModel?) {
        super.onAdLoaded(adInfo)
        delegate?.onAdLoaded(adInfo)
    }

    override fun onAdLoadError(code: String?, message: String?) {
        super.onAdLoadError(code, message)
        // A null delegate skips the posting entirely. Because delegate is a val, the task can then
        // call it without !!.
        if (delegate != null) {
            object : AdRenderUtils.MainThreadTask {
                override fun execute() {
                    delegate.onAdLoadError(code, message)
                }
            }.let {
                AdRenderUtils.runOnMainThread(it)
            }
        }
    }

    override fun onAdClick(adInfo: AdInfoModel?) {
        super.onAdClick(adInfo)
        // Only the report is one-shot; the delegate call below sits outside the check. Example:
        // three clicks give one report and three delegate calls.
        if (!clickNotified) {
            AdEventReporter.report("广告点击事件", adInfo)
            clickNotified = true
        }
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdClick(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
        val rewardFlag = adInfo!!.rewardFlag
    }

    override fun onAdTaskTimeNotEnough(adInfo: AdInfoModel?) {
        // There is no super call here, so the base class never sees this event. The same holds for
        // onAdTaskReward and onAdTaskReceiverClick.
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdTaskTimeNotEnough(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdTaskClick(adInfo: AdInfoModel?) {
        super.onAdTaskClick(adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdTaskClick(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdTaskReward(adInfo: AdInfoModel?) {
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdTaskReward(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdTaskReceiverClick(adInfo: AdInfoModel?) {
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdTaskReceiverClick(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdOpen(adInfo: AdInfoModel?) {
        super.onAdOpen(adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdOpen(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdVideoComplete(adInfo: AdInfoModel?) {
        super.onAdVideoComplete(adInfo)
        // Reported on every call, since no flag guards video-complete reports.
        AdEventReporter.report("广告激励事件", adInfo)
        val type = adInfo!!.adType
        if (!adInfo.rewardFlag) {
            TextUtils.equals(AdType2.REWARD_VIDEO.value, type)
        }
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdVideoComplete(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onRewardArrived(isReward: Boolean, adInfo: AdInfoModel?) {
        super.onRewardArrived(isReward, adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onRewardArrived(isReward, adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdExposure(adInfo: AdInfoModel?) {
        super.onAdExposure(adInfo)
        if (!exposureNotified) {
            AdEventReporter.report("广告曝光事件", adInfo)
            exposureNotified = true
            object : AdRenderUtils.MainThreadTask {
                override fun execute() {
                    delegate!!.onAdExposure(adInfo)
                }
            }.let {
                AdRenderUtils.runOnMainThread(it)
            }
        }
    }

    override fun onAdExposure2(adInfo: AdInfoModel?) {
        super.onAdExposure2(adInfo)
        if (!exposure2Notified) {
            AdEventReporter.report("广告曝光事件", adInfo)
            exposure2Notified = true
            object : AdRenderUtils.MainThreadTask {
                override fun execute() {
                    delegate!!.onAdExposure2(adInfo)
                }
            }.let {
                AdRenderUtils.runOnMainThread(it)
            }
        }
    }

    override fun onAdNext(adInfo: AdInfoModel?) {
        super.onAdNext(adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdNext(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdClose(adInfo: AdInfoModel?) {
        // Any exception thrown inside, including one from a null adInfo or from the reporter, is
        // caught and printed, so onAdClose never passes an error to its caller.
        try {
            // The close event is reported before the branching below, so it is sent even on paths
            // where the delegate is never told.
            AdEventReporter.report("广告关闭事件", adInfo)
            super.onAdClose(adInfo)
            val rewardFlag = adInfo!!.rewardFlag
            // There are three routes. Non-splash ads are handled by style. Splash ads that were
            // never exposed forward at most once through closeNotified. Exposed splash ads forward
            // on every call.
            if (!TextUtils.equals(AdType2.SPLASH.value, adInfo.adType)) {
                // XXL-style ads have their container height adjusted instead, and the delegate's
                // onAdClose is not called. The fail callback passed here does nothing.
                if (AdRenderUtils.isXxlStyle(adInfo)) {
                    adInfo.adjustContainerHeight(object : AdInfoModel.AdRenderFailCallback {
                        override fun onFail() {
                        }
                    })
                } else {
                    object : AdRenderUtils.MainThreadTask {
                        override fun execute() {
                            delegate!!.onAdClose(adInfo)
                        }
                    }.let {
                        AdRenderUtils.runOnMainThread(it)
                    }
                }
            } else if (!adInfo.isExposed) {
                if (!closeNotified) {
                    object : AdRenderUtils.MainThreadTask {
                        override fun execute() {
                            delegate!!.onAdClose(adInfo)
                        }
                    }.let {
                        AdRenderUtils.runOnMainThread(it)
                    }
                    // The flag is set right after posting, possibly before the task has run, so a
                    // second close that arrives before the main thread catches up is still
                    // suppressed.
                    closeNotified = true
                }
            } else {
                object : AdRenderUtils.MainThreadTask {
                    override fun execute() {
                        delegate!!.onAdClose(adInfo)
                    }
                }.let {
                    AdRenderUtils.runOnMainThread(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAddComment(content: String?, adInfo: AdInfoModel?) {
        // Bypasses the delegate: the comment is submitted through CommentApi on the main thread.
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                CommentApi.submitComment(content, adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onAdAuClose(adInfo: AdInfoModel?) {
        super.onAdAuClose(adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onAdAuClose(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onRewardVideoCached(adInfo: AdInfoModel?) {
        super.onRewardVideoCached(adInfo)
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                delegate!!.onRewardVideoCached(adInfo)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun onStartActivity(
        adInfo: AdInfoModel?,
        targetPackage: String?,
        url: String?,
        fallbackUrl: String?
    ) {
        super.onStartActivity(adInfo, targetPackage, url, fallbackUrl)
        // 使用 UI 线程回调
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                // Logs the delegate's string form, which is "null" when no delegate is set, before
                // the safe-call forward skips it.
                AdLogger.debug(
                    "rich_ad",
                    "====>>> 打开页面 商业化111 " + delegate
                )
                delegate?.onStartActivity(adInfo, targetPackage, url, fallbackUrl)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun startDownload(adInfo: AdInfoModel?, url: String?, isPopup: Boolean, isDialog: Boolean) {
        // There is no super call, so only the delegate, if present, handles the download request.
        // startWxMiniProgram below works the same way.
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                // 使用 UI 线程回调
                AdLogger.debug(
                    "rich_ad",
                    "====>>> 调用下载 " + delegate
                )
                delegate?.startDownload(adInfo, url, isPopup, isDialog)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }

    override fun startWxMiniProgram(
        adInfo: AdInfoModel?,
        originId: String?,
        path: String?,
        redirectPath: String?,
        miniProgramType: Int
    ) {
        object : AdRenderUtils.MainThreadTask {
            override fun execute() {
                // 使用 UI 线程回调
                AdLogger.debug(
                    "rich_ad",
                    "====>>> 调用小程序 " + delegate
                )
                delegate?.startWxMiniProgram(adInfo, originId, path, redirectPath, miniProgramType)
            }
        }.let {
            AdRenderUtils.runOnMainThread(it)
        }
    }
}
