/*
 * Static helpers that drive ad setup and ad data through shared global holders: the registered
 * plugin map in AdSourceRegistry, the config in AdConfigHolder, and the MmkvStore key-value store.
 * initAllianceApps pushes app ids and keys from the config into registered plugins and initializes
 * each one. putPositionCache and getPositionCache write and read per-position strings under a
 * "RICH_" key prefix. fillAdInfo copies a strategy layer config into an AdInfoModel.
 * getParallelStrategies filters sources through the per-type channel whitelist in
 * isChannelAllowed. loadNativeAd builds a preview layout on the main thread, and
 * resetYoulianghuiInit clears a plugin's init flag after a specific error string.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.rich.adcore.impl.RcIPreloadResult
import com.rich.adcore.widget.RcAdBaseView
import com.rich.admixed.R
import java.util.Locale

/**
 * 广告相关的静态工具方法：联盟初始化、广告位缓存、预加载、广告信息填充与渠道过滤。
 */
class AdHelper {

    companion object {

        /**
         * 联盟SDK初始化，主要是委托应用
         */
        @JvmStatic
        fun initAllianceApps() {
            // A single try covers both passes, so an exception from any plugin's setter or init
            // only prints a stack trace. Plugins that come later in either map are then left
            // uninitialized.
            try {
                val pluginMap: Map<String, AllianceAdPlugin>? =
                    AdSourceRegistry.getInstance().sourcesByUnionCode
                // If no plugins are registered, the method returns here and never reads either
                // config map.
                if (pluginMap == null || pluginMap.isEmpty()) {
                    AdLogger.log("AlliancePluginMap is null")
                    return
                }
                if (AdConfigHolder.config != null && AdConfigHolder.config!!.getEntrustInitMap() != null) {
                    val map: MutableMap<String?, String?>? =
                        AdConfigHolder.config!!.getEntrustInitMap()
                    if (map != null && map.size > 0) {
                        // An entry is used only if its platform key is non-empty, its value is
                        // non-empty and a plugin is registered under that key. For example, {"a"
                        // to "", "b" to "123"} with only "b" registered initializes "b" with id
                        // "123" and skips "a" without logging.
                        for (adPlatform: String? in map.keys) {
                            if (TextUtils.isEmpty(adPlatform)) continue
                            val allianceAppId: String? = map.get(adPlatform)
                            if (TextUtils.isEmpty(allianceAppId)) continue
                            val allianceAdPlugin: AllianceAdPlugin? = pluginMap.get(adPlatform)
                            if (allianceAdPlugin == null) continue
                            allianceAdPlugin.setAllianceAppId(allianceAppId!!)
                            // init runs once per matching entry. A platform listed in both maps is
                            // initialized twice: first with only the app id set, then again after
                            // the key pass also sets the key.
                            allianceAdPlugin.init()
                        }
                    }
                }
                // The key pass mirrors the id pass. It runs after the id pass, so a plugin present
                // in both maps has both values set on its second init.
                if (AdConfigHolder.config != null && AdConfigHolder.config!!.getEntrustKeyInitMap() != null) {
                    val map: MutableMap<String?, String?>? =
                        AdConfigHolder.config!!.getEntrustKeyInitMap()
                    if (map != null && map.size > 0) {
                        for (adPlatform: String? in map.keys) {
                            if (TextUtils.isEmpty(adPlatform)) continue
                            val allianceAppKey: String? = map.get(adPlatform)
                            if (TextUtils.isEmpty(allianceAppKey)) continue
                            val allianceAdPlugin: AllianceAdPlugin? = pluginMap.get(adPlatform)
                            if (allianceAdPlugin == null) continue
                            allianceAdPlugin.setAllianceAppKey(allianceAppKey!!)
                            allianceAdPlugin.init()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 存储广告位id对应的值
         */
        @JvmStatic
        fun putPositionCache(adPositionId: String, adPositionValue: String?) {
            // A null or empty value is not written. An earlier value stored for the same position
            // therefore stays in place and is still returned by getPositionCache.
            if (!TextUtils.isEmpty(adPositionValue)) {
                // The "RICH_" prefix has to match the prefix in getPositionCache, or cached values
                // will not be found.
                MmkvStore.putString("RICH_" + adPositionId, adPositionValue)
            }
        }

        /**
         * 设置预加载
         */
        @JvmStatic
        fun preload(
            adPositionId: String?, adType: String?, preloadParams: RequestType?,
            anyThreadListenerWithCache: AdBusinessCallback?, iPreloadCheckResult: RcIPreloadResult?
        ) {
            // Without a top activity, the preload result receives false and no load is started.
            if (AdRenderUtils.getTopActivity() == null) {
                // 预加载时没有context上下文
                try {
                    if (iPreloadCheckResult != null) {
                        iPreloadCheckResult.onResult(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace() // 这里try catch外部调用，防止报错
                }
                return
            }
            // Otherwise a fresh strategy provider loads the ad. The request type moves to the
            // first argument, and the listener and preload result are passed through so the
            // provider reports back on its own.
            RichStrategyProvider.create()
                .loadAd(preloadParams, adPositionId, adType, anyThreadListenerWithCache, iPreloadCheckResult)
        }

        /**
         * Overwrites adInfoModel from strategyLayerModel. A null source returns at once and leaves
         * the model unchanged. autoPlayType 0 means auto-play and displayMode 1 means banner; any
         * other values make both flags false.
         */
        @JvmStatic
        fun fillAdInfo(strategyLayerModel: AdConfig2?, adInfoModel: AdInfoModel) {
            if (strategyLayerModel == null) return
            adInfoModel.isAutoPlay = strategyLayerModel.autoPlayType == 0
            adInfoModel.isBannerAd = strategyLayerModel.displayMode == 1
            adInfoModel.sceneId = strategyLayerModel.sceneId
            adInfoModel.isAdEnabled = strategyLayerModel.isAdEnabled()
            adInfoModel.allowedChannels = strategyLayerModel.allowedChannels
            adInfoModel.isRequesting = strategyLayerModel.isRequestingFor(AdRuntime.current())
            adInfoModel.isLoaded = strategyLayerModel.isLoaded()
            // Each list is cleared before it is refilled, so the model mirrors the source instead
            // of accumulating entries across calls. A null source list leaves the target list
            // empty.
            adInfoModel.adList.clear()
            if (strategyLayerModel.adList != null) adInfoModel.adList.addAll(
                strategyLayerModel.adList
            )
            adInfoModel.clickEvents.clear()
            if (strategyLayerModel.clickEvents != null) adInfoModel.clickEvents.addAll(
                strategyLayerModel.clickEvents
            )
            adInfoModel.materialList.clear()
            if (strategyLayerModel.materialList != null) adInfoModel.materialList.addAll(
                strategyLayerModel.materialList
            )
            adInfoModel.impressionEvents.clear()
            if (strategyLayerModel.impressionEvents != null) adInfoModel.impressionEvents
                .addAll(strategyLayerModel.impressionEvents)
            adInfoModel.closeEvents.clear()
            if (strategyLayerModel.closeEvents != null) adInfoModel.closeEvents
                .addAll(strategyLayerModel.closeEvents)
            adInfoModel.exposeEvents.clear()
            if (strategyLayerModel.exposeEvents != null) adInfoModel.exposeEvents
                .addAll(strategyLayerModel.exposeEvents)
            adInfoModel.reportList.clear()
            adInfoModel.reportList.addAll(strategyLayerModel.getReportList())
            adInfoModel.viewWidth = strategyLayerModel.viewWidth
            adInfoModel.viewHeight = strategyLayerModel.viewHeight
            adInfoModel.failCount = strategyLayerModel.failCount
            adInfoModel.adLevel = strategyLayerModel.adLevel
            adInfoModel.sortOrder = strategyLayerModel.getSortOrder()
            adInfoModel.maxCacheSize = strategyLayerModel.getMaxCacheSize()
            adInfoModel.isDownloaded = strategyLayerModel.isDownloaded()
            adInfoModel.adTagText = strategyLayerModel.getAdTagText()
            adInfoModel.adRank = strategyLayerModel.getAdRank()
            adInfoModel.excludedChannels = strategyLayerModel.getExcludedChannels()
            adInfoModel.isVisibleToUser = strategyLayerModel.isVisibleToUser()
            adInfoModel.cacheLevel = strategyLayerModel.cacheLevel
            // Only displayMode 2 copies per-item fields, and it copies them from the first
            // strategy item only. If the list is null or empty, those fields keep whatever values
            // the model already had. The first element must be non-null, because each read uses !!
            // outside any try.
            if (strategyLayerModel.displayMode == 2) {
                val strategyItems: MutableList<StrategyItem?>? = strategyLayerModel.strategyItems
                if (strategyItems != null) {
                    if (strategyItems.size > 0) {
                        adInfoModel.adGroupId = strategyItems.get(0)!!.groupId
                        adInfoModel.adSourceCode = strategyItems.get(0)!!.adSourceCode
                        adInfoModel.productModel = strategyItems.get(0)!!.productModel
                        adInfoModel.refreshCount = strategyItems.get(0)!!.refreshCount
                        adInfoModel.adSpaceName = strategyItems.get(0)!!.getAdSpaceName()
                        adInfoModel.adSpaceId = strategyItems.get(0)!!.adSpaceId
                        adInfoModel.adCode = strategyItems.get(0)!!.adCode
                        adInfoModel.usesCache = strategyItems.get(0)!!.cacheMode == 1
                        adInfoModel.tagId = strategyItems.get(0)!!.tagId
                        adInfoModel.adSourceName = strategyItems.get(0)!!.adSourceName
                        adInfoModel.bannerSize = strategyItems.get(0)!!.bannerSize
                        // A poll interval of 0 stays 0. Any other value gets 2 added, so 3 becomes
                        // 5 and -2 becomes 0.
                        if (strategyItems.get(0)!!.pollInterval == 0) {
                            adInfoModel.pollInterval = 0
                        } else {
                            adInfoModel.pollInterval = strategyItems.get(0)!!.pollInterval + 2
                        }
                        adInfoModel.bidType = strategyItems.get(0)!!.bidType
                        adInfoModel.channelType = strategyItems.get(0)!!.channelType
                        adInfoModel.layoutMode = strategyItems.get(0)!!.layoutMode
                        // 添加其他字段
                        adInfoModel.reportCount = strategyItems.get(0)!!.reportCount
                        adInfoModel.status = strategyItems.get(0)!!.status
                        adInfoModel.bidFloor = strategyItems.get(0)!!.bidFloor
                        adInfoModel.extraParams = strategyItems.get(0)!!.extraParams
                        adInfoModel.adSdkVersion = strategyItems.get(0)!!.adSdkVersion
                        adInfoModel.extraPayload = strategyItems.get(0)!!.extraPayload
                        adInfoModel.adImageSize = strategyItems.get(0)!!.imageSize
                        // 添加异常字段
                        adInfoModel.errorReason =
                            if (strategyItems.get(0)!!.errorList == null) null else strategyItems.get(
                                0
                            )!!.errorList
                                .toString()
                        // shieldStrategies is cleared only in this branch. In other display modes
                        // it keeps its previous contents.
                        adInfoModel.shieldStrategies.clear()
                        if (strategyItems.get(0)!!.shieldStrategies != null) adInfoModel.shieldStrategies
                            .addAll(strategyItems.get(0)!!.shieldStrategies!!)
                    }
                }
            } else {
                // All other display modes, banner mode 1 included, get fixed values: poll interval
                // 5, cache on and refresh count 2. The per-item fields from the branch above are
                // not touched.
                adInfoModel.pollInterval = 5
                adInfoModel.usesCache = true
                adInfoModel.refreshCount = 2
            }
            // adConfigInfo is never left null, because a fresh AdConfig replaces a null source. If
            // any read here throws, the exception is swallowed and the remaining fields keep their
            // old values.
            try {
                adInfoModel.adConfigInfo =
                    if (strategyLayerModel.adConfigInfo == null) AdConfig() else strategyLayerModel.adConfigInfo
                adInfoModel.adCount = strategyLayerModel.adCount
                adInfoModel.maxRetry = strategyLayerModel.maxRetryCount
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun getPositionCache(adPositionId: String): String {
            // Returns "" when nothing has been stored for the position, since putPositionCache
            // never stores empty values.
            return MmkvStore.getString("RICH_" + adPositionId, "")
        }

        @JvmStatic
        fun isChannelAllowed(adAppKey: String?, adPositionId: String?): Boolean {
            // Starts as true, so a position id that matches none of the listed types allows every
            // key, null included.
            var result: Boolean = true
            // TextUtils.equals is null-safe and case-sensitive. The "API" check is a
            // case-sensitive substring match that only the splash, interaction and self-render
            // branches accept. For example, key "myAPI" is allowed for splash but rejected for
            // banner.
            if (TextUtils.equals(AdType2.SPLASH.value, adPositionId)) { // 开屏广告
                result =
                    (TextUtils.equals("baiqingteng", adAppKey) || TextUtils.equals("kuaishou", adAppKey)
                            || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "chuanshanjia",
                        adAppKey
                    )
                            || TextUtils.equals("jadyun", adAppKey) || TextUtils.equals("beizi", adAppKey)
                            || TextUtils.equals("hailiang", adAppKey) || TextUtils.equals("qumeng", adAppKey)
                            || TextUtils.equals("ruishi", adAppKey) || TextUtils.equals("topon", adAppKey)
                            || TextUtils.equals("huawei", adAppKey) || (adAppKey != null && adAppKey.contains("API"))
                            )
            } else if (TextUtils.equals(AdType2.BANNER.value, adPositionId)) { // banner
                // 横幅广告
                result =
                    (TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals("chuanshanjia", adAppKey)
                            || TextUtils.equals("jadyun", adAppKey))
            } else if (TextUtils.equals(AdType2.INTERACTION.value, adPositionId)) { // 插屏广告
                // Interaction allows a fixed set of keys plus any key containing "API".
                result =
                    (TextUtils.equals("kuaishou", adAppKey) || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "chuanshanjia",
                        adAppKey
                    )
                            || TextUtils.equals("jadyun", adAppKey) || TextUtils.equals("qumeng", adAppKey)
                            || TextUtils.equals("hailiang", adAppKey) || TextUtils.equals("baiqingteng", adAppKey)
                            || TextUtils.equals("huawei", adAppKey) || (adAppKey != null && adAppKey.contains("API"))
                            )
            } else if (TextUtils.equals(
                    AdType2.FULL_SCREEN_VIDEO.value,
                    adPositionId
                )
            ) { // 全屏视频广告
                // Full-screen video allows four fixed keys and has no "API" fallback.
                result =
                    (TextUtils.equals("kuaishou", adAppKey) || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "chuanshanjia",
                        adAppKey
                    )
                            || TextUtils.equals("baiqingteng", adAppKey))
            } else if (TextUtils.equals(AdType2.REWARD_VIDEO.value, adPositionId)) { // 激励视频广告
                // Reward video allows a fixed list with no "API" fallback.
                result =
                    (TextUtils.equals("kuaishou", adAppKey) || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "chuanshanjia",
                        adAppKey
                    )
                            || TextUtils.equals("baiqingteng", adAppKey) || TextUtils.equals("hailiang", adAppKey)
                            || TextUtils.equals("ruishi", adAppKey) || TextUtils.equals("qumeng", adAppKey)
                            || TextUtils.equals("topon", adAppKey) || TextUtils.equals("huawei", adAppKey)
                            )
            } else if (TextUtils.equals(
                    AdType2.NATIVE_TEMPLATE.value,
                    adPositionId
                )
            ) { // 模板信息流
                // Template native allows the same four keys as full-screen video.
                result =
                    (TextUtils.equals("kuaishou", adAppKey) || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "chuanshanjia",
                        adAppKey
                    )
                            || TextUtils.equals("baiqingteng", adAppKey))
            } else if (TextUtils.equals(AdType2.SELF_RENDER.value, adPositionId)) { // 自渲染信息流
                // Self-render has the widest list and also accepts any key containing "API".
                result =
                    (TextUtils.equals("kuaishou", adAppKey) || TextUtils.equals("youlianghui", adAppKey) || TextUtils.equals(
                        "baiqingteng",
                        adAppKey
                    )
                            || TextUtils.equals("chuanshanjia", adAppKey) || TextUtils.equals("jadyun", adAppKey)
                            || TextUtils.equals("hailiang", adAppKey) || TextUtils.equals("qumeng", adAppKey)
                            || TextUtils.equals("topon", adAppKey) || TextUtils.equals("huawei", adAppKey) || TextUtils.equals(
                        "ruishi",
                        adAppKey
                    )
                            || (adAppKey != null && adAppKey.contains("API")))
            } else if (TextUtils.equals(AdType2.DRAW.value, adPositionId)) { // draw广告
                // Draw ads accept exactly one key.
                result = TextUtils.equals("kuaishou", adAppKey)
            }
            return result
        }

        /**
         * 过滤平行的策略
         *
         * @param strategyLayerModel
         * @return
         */
        @JvmStatic
        fun getParallelStrategies(strategyLayerModel: AdConfig2): List<ParallelStrategy> {
            // Always returns a new mutable list. It is empty for a null or empty source list, and
            // it keeps only the items added so far if an exception interrupts the loop.
            val parallelStrategies: MutableList<ParallelStrategy> = ArrayList<ParallelStrategy>()
            try {
                val sl: ArrayList<ParallelStrategy>? = strategyLayerModel.sourceList
                if (sl != null && sl.size > 0) {
                    for (parallelStrategy: ParallelStrategy in sl) {
                        // The strategy's adType is passed as the position id argument, so the
                        // whitelist is chosen by ad type. Unknown types keep every source.
                        if (isChannelAllowed(parallelStrategy.adsAppKey, parallelStrategy.adType)) { // 过滤哪些不加载的广告
                            parallelStrategies.add(parallelStrategy)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return parallelStrategies
        }

        /**
         * 按配置的样式名加载预览布局，并通过回调返回
         */
        @JvmStatic
        fun loadNativeAd(strategyLayerModel: AdConfig2?, adCallback: AdBusinessCallback?) {
            try {
                // Acts only when maxRetryCount is exactly 2 and adCount is exactly 4. In every
                // other case, including a null config, nothing happens and the callback is never
                // called.
                if (strategyLayerModel != null && 2 == strategyLayerModel.maxRetryCount && 4 == strategyLayerModel.adCount) {
                    var previewSize: String? = "" // 预览样式名

                    // Display mode 1 takes the style name from the close path's tckpVersion. Every
                    // other mode takes it from the first strategy item's productModel, and a null
                    // productModel throws into the outer catch, so no preview is produced.
                    if (strategyLayerModel.displayMode == 1) {
                        val config: AdConfig = strategyLayerModel.adConfigInfo ?: AdConfig()
                        if (config.closePath != null && !TextUtils.isEmpty(config.closePath!!.tckpVersion)) {
                            previewSize = config.closePath!!.tckpVersion
                        }
                    } else {
                        val strategyItems: MutableList<StrategyItem?>? = strategyLayerModel.strategyItems
                        if (strategyItems != null && strategyItems.size > 0 && strategyItems.get(0) != null) {
                            previewSize = strategyItems.get(0)!!.productModel!!
                        }
                    }

                    if (!TextUtils.isEmpty(previewSize)) {
                        // The name is lowercased with the default locale and each hyphen becomes
                        // an underscore. For example, "Style-A1" becomes "style_a1" and looks up
                        // layout "rich_native_style_a1".
                        var outLayoutMode: String = previewSize!!.lowercase(Locale.getDefault())
                        outLayoutMode = outLayoutMode.replace("-".toRegex(), "_")

                        // Without a current Application no layout is looked up and the callback is
                        // not called.
                        val application: Application? = ApplicationHolder.getCurrentApplication()
                        if (application != null) {
                            val layoutId: Int =
                                ResourceLookup.getLayoutId(application, "rich_native_" + outLayoutMode)
                            // The layout id is resolved on the calling thread, but the view is
                            // built on the main thread, as Android requires for view work.
                            AdRenderUtils.runOnMainThread(object : AdRenderUtils.MainThreadTask {
                                override fun execute() {
                                    try {
                                        val contentView: RelativeLayout =
                                            RcAdBaseView(application, null, layoutId)

                                        val rl: View? =
                                            contentView.findViewById(R.id.rich_uikit_exist_ad_container)
                                        // Hides the container and, further down, both divider
                                        // lines. Missing views are ignored through ?.
                                        rl?.setVisibility(View.GONE)
                                        val tvExit: View? = contentView.findViewById(R.id.uikit_tv_ad_confirm_exit)
                                        val tvcontinue: View? =
                                            contentView.findViewById(R.id.uikit_tv_ad_continue_browsing)
                                        // The callback fires only when both buttons exist. Their
                                        // empty listeners make them clickable while doing nothing
                                        // on click.
                                        if (tvExit != null && tvcontinue != null) {
                                            tvExit.setOnClickListener { }
                                            tvcontinue.setOnClickListener { }

                                            val line1: View? =
                                                contentView.findViewById(R.id.uikit_view_xxl_16_left_line)
                                            line1?.setVisibility(View.GONE)
                                            val line2: View? =
                                                contentView.findViewById(R.id.uikit_view_xxl_16_right_line)
                                            line2?.setVisibility(View.GONE)

                                            // The preview view goes to the callback from the main
                                            // thread. Exceptions raised while building the view
                                            // are swallowed just below.
                                            adCallback?.onPreviewExistStyle(contentView)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            })
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * 是否为 youlianghui 的激励视频广告
         */
        @JvmStatic
        fun isRewardVideoYoulianghui(adInfoModel: AdInfoModel?): Boolean {
            // True only when the model's ad type equals the reward-video value and its union is
            // that one key. A null model compares null on both sides.
            return TextUtils.equals(
                AdType2.REWARD_VIDEO.value,
                adInfoModel?.adType
            ) && TextUtils.equals("youlianghui", adInfoModel?.adUnion)
        }

        /**
         * 错误码处理
         * youlianghui 返回 2001 错误码时重置其初始化状态
         */
        @JvmStatic
        fun resetYoulianghuiInit(adInfoModel: AdInfoModel?, error: String?) {
            // Only the union key string combined with the exact error string "2001" has any
            // effect. Any other union or error leaves plugin state untouched.
            if (adInfoModel == null) return
            if (TextUtils.equals("youlianghui", adInfoModel.adUnion) && TextUtils.equals("2001", error)) {
                val allianceAdPlugin: AllianceAdPlugin? =
                    AdSourceRegistry.getInstance().findSource(adInfoModel.adUnion)
                if (allianceAdPlugin != null) {
                    // Setting isInit to false is the only effect here. The plugin is not
                    // initialized again by this method.
                    allianceAdPlugin.isInit = false
                }
            }
        }
    }
}
