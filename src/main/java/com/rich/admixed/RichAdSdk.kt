/*
 * Entry point that sets up the ad SDK once and then turns ad calls into requests. init stores the
 * config, copies its URL map into AdSettings through applyUrls, and starts storage, HTTP, logging,
 * tracking, routing and lifecycle hooks in a fixed order inside one try block. Real-time requests
 * end in requestAdWithExtra, which drives RichStrategyProvider, while preloads go to
 * AdHelper.preload. loadAd adapts AdBusinessCallback events onto an AdCallback through one shared
 * AdModel.
 */
package com.rich.admixed

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.rich.adcore.config.RcAdConfig
import com.rich.adcore.impl.RcIPreloadResult
import io.reactivex.plugins.RxJavaPlugins
import kotlin.jvm.JvmStatic
import unnamed.*

object RichAdSdk {
        /**
         * 初始化 SDK，application 或 config 为空时不做处理
         */
        @JvmStatic
        fun init(application: Application?, config: RcAdConfig?) {
            // Both arguments must be non-null; if either is null, init returns silently and no
            // step runs.
            if (application != null && config != null) {
                // Any Exception from a step is caught and only its message is logged, with no
                // rethrow; the steps after the failing one are skipped, so a failure midway leaves
                // the SDK partly set up.
                try {
                    AdConfigHolder.config = config
                    // This fixed literal is what the closing log prints as the version name, so it
                    // must be set before that log line reads it.
                    AdConfigHolder.rawPackageName = "2.1.10036"
                    MmkvPreferences.init(application)
                    applyUrls(config.getUrlsMap())
                    AdHttpClient.init(application)
                    AdLogger.start(application)

                    ApplicationHolder.setApplication(application)
                    MmkvStore.initialize(application)
                    // This must run before the closing log, which prints AdConfigHolder.packageKey
                    // as the version number.
                    AdConfigHolder.buildPackageKey()
                    AdLogger.log("######商业变现SDK初始化开始######")
                    AdEventTracker.init(application)
                    AdSourceRegistry.getInstance().loadSources()
                    AdRenderUtils.registerActivityCallbacks(application)

                    ARouter.init(application)
                    ARouter.openDebug()
                    AdHelper.initAllianceApps()

                    AppInfo.loadInstallTime()

                    // The plugin config load is passed as a Runnable to
                    // AdRenderUtils.runOnBackground instead of being called inline.
                    AdRenderUtils.runOnBackground(Runnable { AdPluginLoader.getInstance().loadConfig() })

                    // This installs a process-wide RxJava handler and replaces any earlier one;
                    // without a handler, RxJava passes undeliverable errors to the thread's
                    // uncaught-exception handler. Here each error is printed, then the cause is
                    // logged if present, otherwise the throwable itself.
                    RxJavaPlugins.setErrorHandler { throwable ->
                            throwable.printStackTrace()
                            if (throwable.cause != null) {
                                AdLogger.log("RxJava错误 : 具体错误地点" + throwable.cause)
                            } else {
                                AdLogger.log("RxJava错误 : $throwable")
                            }
                        }

                    AppHolder.init(application)
                    AdSwitch.setEnabled(true)

                    HwQuickSplashAd.bindHwSplashService(application)

                    OverlayLifecycleCallbacks.register(application)

                    AdLogger.log("\"######商业变现SDK初始化结束###### 版本名 : " + AdConfigHolder.rawPackageName + "  版本号 : " + AdConfigHolder.packageKey)
                } catch (e: Exception) {
                    AdLogger.log("######商业变现SDK初始化异常 : " + e.message + "######")
                }
            }
        }

        // 将 urlsMap 中的各项写入 AdSettings，缺失的项写入空串
        fun applyUrls(map: Map<String, String>?) {
            // A null map returns early and leaves every AdSettings field as it was, while a
            // non-null map overwrites all eleven fields; for example, a map holding only
            // API_STRATEGY sets channel and writes empty strings to the other ten.
            if (map == null) return
            // Each key feeds the setting on its own line, and key names do not match field names,
            // so change key and field together.
            AdSettings.channel = (map["API_STRATEGY"] ?: "")
            AdSettings.appId = (map["API_GENERAL_CONFIG"] ?: "")
            AdSettings.userId = (map["API_OPERATE"] ?: "")
            AdSettings.requestComment = (map["REQUEST_COMMENT"] ?: "")
            AdSettings.version = (map["ADD_COMMENT"] ?: "")
            AdSettings.setAppIdBackup(map["F_AD"] ?: "")
            AdSettings.setDeviceIdBackup(map["API_AD_REQUEST"] ?: "")
            AdSettings.deviceId = (map["API_AD_UPLOAD"] ?: "")
            AdSettings.setVersionAlias(map["API_AD_APP_CHECK_LIST"] ?: "")
            AdSettings.setChannelBackup(map["API_APK_MATERIAL"] ?: "")
            AdSettings.apkKeywords = (map["API_APK_KEYWORDS"] ?: "")
        }

        /**
         * 实时拉取广告
         * @param isPreload 是否预加载
         */
        @JvmStatic
        fun requestAd(
                positionId: String?,
                reqId: String?,
                isPreload: Boolean,
                callback: AdBusinessCallback?
        ) {
            requestAdWithExtra(positionId, reqId, isPreload, "", callback)
        }

        @JvmStatic
        fun requestAdWithExtra(
                positionId: String?,
                reqId: String?,
                isPreload: Boolean,
                extra: String?,
                callback: AdBusinessCallback?
        ) {
            // The preload flag and extra info are set on the provider before loadAd, which
            // receives the real-time request type and a null last argument.
            val provider = RichStrategyProvider.create()
            provider.setPreload(isPreload)
            provider.setExtraInfo(extra)
            provider.loadAd(
                    RequestType.REAL_TIME_REQUEST,
                    positionId,
                    reqId,
                    callback,
                    null
            )
        }

        /**
         * 简单拉取广告
         */
        @JvmStatic
        fun requestAdSimple(positionId: String?, callback: AdBusinessCallback?) {
            // The empty reqId and isPreload false mean this path always makes a non-preload
            // real-time request.
            requestAd(positionId, "", false, callback)
        }

        /**
         * 预加载广告
         */
        @JvmStatic
        fun preloadAd(positionId: String?, result: RcIPreloadResult?) {
            // Preloading skips RichStrategyProvider and goes through AdHelper.preload with an
            // empty reqId, the preload request type and a null fourth argument.
            AdHelper.preload(positionId, "", RequestType.PRE_LOAD_REQUEST, null, result)
        }

        /**
         * 拉取广告，并通过 AdModel 回调给 AdCallback
         */
        fun loadAd(adcode: String?, aliasResult: AdCallback?) {
        // One AdModel is shared by every callback of this request; each event except a load error
        // overwrites its ad through setM and forwards the same instance, so a caller that keeps
        // the model from onAdLoaded later sees the ad from onAdClose.
        val adModel: AdModel = AdModel()
        requestAdSimple(
            adcode,
            object : AdBusinessCallback() {
                /**
                 * 广告被点击时的回调
                 * @param ad 广告相关信息
                 */
                public override fun onAdClick(ad: AdInfoModel?) {
                    adModel.setM(ad)
                    // With a null aliasResult the request still runs; events only update the model
                    // and go nowhere.
                    if (aliasResult != null) {
                        aliasResult.onAdClick(adModel)
                    }
                }

                public override fun onAdClose(ad: AdInfoModel?) {
                    adModel.setM(ad)
                    if (aliasResult != null) {
                        aliasResult.onAdClose(adModel)
                    }
                }

                public override fun onAdExposure(ad: AdInfoModel?) {
                    adModel.setM(ad)
                    if (aliasResult != null) {
                        aliasResult.onAdExposure(adModel)
                    }
                }

                public override fun onAdLoadError(errorCode: String?, errorMessage: String?) {
                    if (aliasResult != null) {
                        aliasResult.onAdLoadError(errorCode, errorMessage)
                    }
                }

                public override fun onAdLoaded(ad: AdInfoModel?) {
                    adModel.setM(ad)
                    if (aliasResult != null) {
                        aliasResult.onAdLoaded(adModel)
                    }
                }

                public override fun onAdVideoComplete(ad: AdInfoModel?) {
                    adModel.setM(ad)
                    if (aliasResult != null) {
                        aliasResult.onAdVideoComplete(adModel)
                    }
                }

                public override fun onRewardArrived(isPlayStart: Boolean, ad: AdInfoModel?) {
                    adModel.setM(ad)
                    if (aliasResult != null) {
                        // The argument order flips here, with the model first and isPlayStart
                        // second.
                        aliasResult.onRewardArrived(adModel, isPlayStart)
                    }
                }
            })
    }
}
