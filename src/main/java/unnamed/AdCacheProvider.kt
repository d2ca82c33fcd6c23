/*
 * Keeps ads in memory per ad position and per union code, and reads a saved policy whose time
 * window decides whether it may be reused. Position ids first pass through the virtual id map, so
 * several positions can share one pool. The read methods first drop ads older than their union's
 * valid time, reporting each one. They then either pick the highest-ecpm ad or decide whether
 * another request is needed. saveAdInfoToCache stamps an ad, rejects it if its price is at or
 * below the floor, and then trims the pool to cacheCount by dropping the cheapest ad.
 */
package unnamed

import android.text.TextUtils
import com.rich.adcore.model.RcHttpSuccessModel

class AdCacheProvider private constructor() {



    /**
     * Outer key is the resolved position id and inner key is the union code. Entries are created
     * on demand by saveAdInfoToCache and removeAdInfoFromCache.
     */
    private val adCacheMap = hashMapOf<String?, HashMap<String, ArrayList<AdInfoModel>>>()

    /**
     * Maps a real position id to the virtual id whose pool it shares. Filled and cleared only by
     * setVirtualIdMapping.
     */
    private val virtualIdMap = hashMapOf<String, String>()

    private fun resolvePositionId(adPositionId: String?): String? {
        // Ids with no mapping are returned as given.
        return if (virtualIdMap.containsKey(adPositionId)) virtualIdMap[adPositionId] else adPositionId
    }

    /**
     * 获取缓存中的策略结果
     * @param adPositionId  广告位Id
     */
    fun getCachedPolicy(adPositionId: String):RcHttpSuccessModel<AdConfig2> {
        // Any exception, such as a JSON parse failure, gives code 0, the same as having no cache
        // at all.
        return try {
            AdHelper.getPositionCache(adPositionId).let {
                if (TextUtils.isEmpty(it)) {
                    return RcHttpSuccessModel(0)
                }

                val obj = AdHttpClient.getInstance().gson.fromJson(it, AdConfig2::class.java)
                // Example: cacheTime 1000, now 6000, cacheDuration 10000 gives elapsed 5000 and
                // 5000 - 10000 < 0, so the policy is still valid. A cacheTime later than now is
                // treated as invalid.
                val elapsed = System.currentTimeMillis() - obj.cacheTime
                val isClockBehind = elapsed < 0
                val isExpired = elapsed - obj.cacheDuration >= 0
                if (!isClockBehind && !isExpired) {
                    //在缓存有效期内
                    AdLogger.log("广告位 : $adPositionId#### 缓存策略json : $it")
                    return RcHttpSuccessModel(200, obj)
                }
                AdLogger.log("广告位 : $adPositionId" + "策略缓存已过期 >> 重新实时请求策略")

                // A stale policy returns its stored resultCode without the config, so callers can
                // tell a stale policy from a missing one (code 0).
                RcHttpSuccessModel(obj.resultCode)
            }
        } catch (e: Exception) {
            RcHttpSuccessModel(0)
        }
    }

    /**
     * 获取缓存策略中的上次缓存的广告
     * @param adPositionId  广告位Id
     */
    fun getAdInfoFromCache(adPositionId: String?, policy: AdConfig2?, reporter: AdReporter?): AdInfoModel? {

        policy?.let { config ->
            val id = resolvePositionId(adPositionId)
            // With no pool for the resolved id, the method returns null without purging anything.
            val cacheMap = adCacheMap[id] ?: return null
            val unionConfigs = config.defaultUnionConfigs
            val adList = ArrayList<AdInfoModel>()
            AdLogger.error("RcAdCacheProvider", "获取到竞价 getAdInfoFromCache : ${adPositionId} 缓存池${cacheMap}")
            // Only unions listed in defaultUnionConfigs are purged and considered. Other unions in
            // the pool are ignored.
            for (unionConfig in unionConfigs) {

                val adListFromCache = cacheMap[unionConfig.unionCode]

                adListFromCache?.removeAll {
                    // adsSourceValidTime is in seconds. With 30, an ad cached 31000 ms ago is
                    // removed from the shared list for good and reported as expired.
                    val expired = System.currentTimeMillis() - it.cacheBeginTime > unionConfig.adsSourceValidTime * 1000
                    if (expired) {
                        AdLogger.error("RcAdCacheProvider", "获取到竞价 getAdInfoFromCache: ${adPositionId} 剔除一条已过期的广告${it}")
                        reporter?.reportAbandon(it, "过期")
                    }
                    expired
                }

                val resultAdFromUnion = adListFromCache?.maxByOrNull {
                    it.ecpmValue
                }

                // Here the best "chuanshanjia" ad never takes part, unlike in getTopAdFromCache.
                if (resultAdFromUnion != null && resultAdFromUnion.adUnion != "chuanshanjia") {
                    adList.add(resultAdFromUnion)
                }
            }



            // The chosen ad stays in the cache. Taking it out is left to removeAdInfoFromCache.
            return adList.maxByOrNull {
                it.ecpmValue
            }.also {
                AdLogger.error(  "RcAdCacheProvider","获取到竞价 getAdInfoFromCache: ${adPositionId} 当前最贵的广告缓存${it}")
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        val sharedInstance: AdCacheProvider = InstanceHolder.instance
    }

    /**
     * If ids contains the current id, every id in ids is mapped to the virtual id. For example,
     * current "a", ids [a, b] and virtual "v" give a→v and b→v. Otherwise only the current id's
     * mapping is removed, and other mappings stay.
     */
    fun setVirtualIdMapping(currentAdPositionId: String, ids: List<String>?, virtualAdPositionId: String) {

        synchronized(this) {
            try {
                if (ids != null && ids.isNotEmpty()) {
                    if (ids.contains(currentAdPositionId)) {
                        ids.forEach { id ->
                            virtualIdMap[id] = virtualAdPositionId
                        }
                    } else {
                        virtualIdMap.remove(currentAdPositionId)
                    }
                } else {
                    virtualIdMap.remove(currentAdPositionId)
                }
            } catch (e: Exception) {
                // Exceptions are printed and swallowed, so the map is left as far as it got.
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是否需要请求广告
     */
    fun needRequest(
        adPositionId: String?,
        config: AdConfig2?,
        reporter: AdReporter?,
        allUnionCodes: List<String>
    ): Boolean {

        // An empty placementId makes needRequestForPlacement use the pure size check.
        return needRequestForPlacement(adPositionId, config, reporter, allUnionCodes, "");
    }

    /**
     * 判断是否需要请求广告
     */
    fun needRequestForPlacement(
        adPositionId: String?,
        config: AdConfig2?,
        reporter: AdReporter?,
        allUnionCodes: List<String> = config?.adIds ?: arrayListOf(),
        placementId: String?
    ): Boolean {

        AdLogger.error("RcAdCacheProvider","needRequest: $adPositionId 检查是否需要请求$allUnionCodes")
        config?.let {
            // Unions come from allUnionCodes through buildUnionConfigs, not from
            // defaultUnionConfigs as in the getters.
            val unionConfigs = it.buildUnionConfigs(allUnionCodes)
            val id = resolvePositionId(adPositionId)
            // No pool for this position means a request is needed. A null config also returns true
            // below.
            val cacheMap = adCacheMap[id] ?: return true
            AdLogger.error("RcAdCacheProvider","needRequest: $adPositionId 缓存池${cacheMap}")
            var canRequest = false
            for (unionConfig in unionConfigs) {
                val adListFromCache = cacheMap[unionConfig.unionCode]

                adListFromCache?.removeAll {
                    val expired = System.currentTimeMillis() - it.cacheBeginTime > unionConfig.adsSourceValidTime * 1000
                    if (expired) {
                        AdLogger.error("RcAdCacheProvider","needRequest: $adPositionId 剔除一条已过期的广告${it}")
                        reporter?.reportAbandon(it, "过期")
                    }
                    expired
                }

                // Any union left empty after the purge is enough to ask for a request.
                if (adListFromCache.isNullOrEmpty()) {
                    canRequest = true
                } else {
                    AdLogger.warn("RcAdCacheProvider","needRequest: ${unionConfig.unionCode}: 检查${placementId}, unionConfig.cacheCount = ${unionConfig.cacheCount}, rcAdInfoModels.size = ${adListFromCache.size}")
                    if (TextUtils.isEmpty(placementId)) {
                        // Without a placement, any count other than cacheCount asks for a request.
                        if (adListFromCache.size != unionConfig.cacheCount) {
                            canRequest = true
                        }
                    } else {
                        // With a placement, a full pool is enough even if none of its ads match
                        // the placement. Otherwise a request is needed only if no ad has that
                        // placementId. Example: cacheCount 3 with 2 ads, one for placement p,
                        // gives no request for that union.
                        if (adListFromCache.size == unionConfig.cacheCount) {
                            AdLogger.warn("RcAdCacheProvider","needRequest: ${unionConfig.unionCode}: ${placementId} 存在缓存")

                        } else {
                            var canCache = false
                            for (model in adListFromCache) {
                                AdLogger.warn("RcAdCacheProvider","needRequest: ${unionConfig.unionCode}: placementId = ${model.placementId},  参数placementId = ${placementId}")
                                if (model.placementId == placementId) {
                                    canCache = true
                                    break
                                }
                            }
                            if (!canCache) {
                                AdLogger.warn("RcAdCacheProvider","needRequest: ${unionConfig.unionCode}: ${placementId} 不存在缓存")

                                canRequest = true
                            }
                        }
                    }
                }


            }
            // canRequest only changes the log line here. It is returned unchanged.
            if (canRequest) {
                AdLogger.warn("RcAdCacheProvider","needRequest: 需要请求广告，准备不移除策略")

            } else {
                AdLogger.warn("RcAdCacheProvider","needRequest: 不需要请求广告，准备移除策略")
            }
            return canRequest
        }
        return true
    }

    /**
     * 取缓存最高价
     */
    fun getTopAdFromCache(adPositionId: String?, config: AdConfig2?, reporter: AdReporter?): AdInfoModel? {

        config?.let {

            val id = resolvePositionId(adPositionId)
            val cacheMap = adCacheMap[id] ?: return null
            val unionConfigs = it.defaultUnionConfigs
            val adList = ArrayList<AdInfoModel>()

            // Holds the best "chuanshanjia" ad and is then reused as the result.
            var chuanshanjiaAd: AdInfoModel? = null
            AdLogger.error("RcAdCacheProvider","getAdInfoFromCache: $adPositionId 缓存池${cacheMap}")
            for (unionConfig in unionConfigs) {

                val adListFromCache = cacheMap[unionConfig.unionCode]
                adListFromCache?.removeAll {
                    val expired = System.currentTimeMillis() - it.cacheBeginTime > unionConfig.adsSourceValidTime * 1000
                    if (expired) {
                        AdLogger.error("RcAdCacheProvider","getAdInfoFromCache: $adPositionId 剔除一条已过期的广告${it}")
                        reporter?.reportAbandon(it, "过期")
                    }
                    expired
                }

                val resultAdFromUnion = adListFromCache?.maxByOrNull {
                    it.ecpmValue
                }

                if (resultAdFromUnion != null) {
                    if (resultAdFromUnion.adUnion == "chuanshanjia") {
                        chuanshanjiaAd = resultAdFromUnion
                    } else {
                        adList.add(resultAdFromUnion)
                    }
                }
            }

            adList.maxByOrNull {
                it.ecpmValue
            }?.let {
                // The best other ad wins ties. Example: chuanshanjia 50 and other 50 returns the
                // other ad. With no chuanshanjia ad, the other ad is compared with 0.
                val ecpm = chuanshanjiaAd?.ecpmValue ?: 0
                if (it.ecpmValue >= ecpm) {
                    chuanshanjiaAd = it
                }
            }
            AdLogger.error("RcAdCacheProvider","getAdInfoFromCache: $adPositionId 获取到当前最贵的广告缓存${chuanshanjiaAd}")
            return chuanshanjiaAd
        }
        return null
    }

    /**
     * 保存广告信息到缓存
     * @param adInfo        广告信息
     */
    fun saveAdInfoToCache(adInfo: AdInfoModel, reporter: AdReporter?) {
        AdLogger.error("RcAdCacheProvider","saveAdInfoToCache: ${adInfo.adPositionId} 存储一条广告${adInfo}")
        // The time is stamped before the price check, so rejected ads are stamped too.
        adInfo.cacheBeginTime = System.currentTimeMillis()
        val id = resolvePositionId(adInfo.adPositionId)
        // If no union config matches adUnion, the ad is neither stored nor reported.
        adInfo.unionConfigs.firstOrNull {
            it.unionCode == adInfo.adUnion
        }?.let {
            // A price equal to the floor is rejected too. For example, minEcpm 10 and ecpm 10 is
            // abandoned.
            val shouldAbandon = adInfo.ecpmValue <= it.minEcpm
            AdLogger.error("RcAdCacheProvider","saveAdInfoToCache: ${adInfo.adPositionId} 广告价格:${adInfo.ecpmValue} 最低价格:${it.minEcpm} 是否抛弃:${shouldAbandon}")
            if (shouldAbandon) {
                reporter?.reportAbandon(adInfo, "价格过低")
                return
            }
            val cacheMap = adCacheMap.getOrPut(id) {
                hashMapOf()
            }

            val list = cacheMap.getOrPut(adInfo.adUnion) {
                arrayListOf()
            }

            list.add(adInfo)
            AdLogger.error("RcAdCacheProvider","saveAdInfoToCache: ${adInfo.adPositionId} 缓存池${adCacheMap[id]}")

            // Only one ad is removed per save, and it may be the one just added. Example:
            // cacheCount 2, list [5, 8], add 3 → 3 is removed and reported.
            if (list.size > it.cacheCount) {
                val minAd = list.minByOrNull {
                    it.ecpmValue
                }
                list.remove(minAd)
                AdLogger.error("RcAdCacheProvider","saveAdInfoToCache: ${adInfo.adPositionId} 满了再剔除一条不值钱的广告${minAd}")
                minAd?.let { evicted -> reporter?.reportAbandon(evicted, "超过缓存池个数") }
            }
        }
    }

    /**
     * 从缓存中移除广告数据
     * @param adInfo        广告信息
     */
    fun removeAdInfoFromCache(adInfo: AdInfoModel) {
        AdLogger.error("RcAdCacheProvider","removeAdInfoFromCache: ${adInfo.adPositionId} 剔除一条广告${adInfo}")
        val id = resolvePositionId(adInfo.adPositionId)
        // getOrPut leaves empty pool and list entries behind when nothing was cached. Removal
        // matches by AdInfoModel equality.
        val cacheMap = adCacheMap.getOrPut(id) {
            HashMap()
        }
        val list = cacheMap.getOrPut(adInfo.adUnion) {
            arrayListOf()
        }
        list.remove(adInfo)
    }

    /**
     * The single instance is created when InstanceHolder is first used, through sharedInstance.
     */
    object InstanceHolder {
        val instance = AdCacheProvider()
    }
}
