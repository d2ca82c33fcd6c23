/*
 * Prunes an AdConfig2's serial, RTB and floor strategies in place. For each entry it asks
 * AdCacheProvider.sharedInstance.needRequestForPlacement, passing the entry's adUnion (blank when
 * null) and adId. Any entry for which that call returns false is removed and logged at error
 * level.
 */
package unnamed

fun AdConfig2.checkAndRemoveCachedAd(placementId: String, placementType: AdReporter) {
    //判断serialAdLists中的AdList中的ad是否有缓存，如果有就跳过，没有就保留
    adsStrategy?.forEach { serialAd ->
        serialAd.adList?.removeAll {
            // removeAll deletes an element when the lambda returns true, so the negated result
            // keeps only entries the provider reports as needing a request. A null adsStrategy or
            // adList skips that pass entirely.
            val remove = AdCacheProvider.sharedInstance.needRequestForPlacement(placementId, this, placementType, arrayListOf(it.adUnion ?:""), it.adId) 
            if(!remove) {
                AdLogger.error("RcAdStrategyLayerModelExt", "checkAndRemoveCachedAd: $placementId 移除了一条串行策略${it}")
            }
            !remove
        }
    }

    //判断parallelAds中的ad是否有缓存，如果有就跳过，没有就保留
    adsRtbStrategy?.removeAll {
        val remove = AdCacheProvider.sharedInstance.needRequestForPlacement(placementId, this, placementType, arrayListOf(it.adUnion ?:""), it.adId)
        if(!remove) {
            AdLogger.error("RcAdStrategyLayerModelExt", "checkAndRemoveCachedAd: $placementId 移除了一条并行策略${it}")
        }
        !remove
    }

    //判断floorStrategy是否有缓存，如果有就跳过，没有就保留
    if (floorStrategy != null) {
        // The fallback check passes no adId. A false result sets floorStrategy to null for this layer
        // model.
        if(!AdCacheProvider.sharedInstance.needRequestForPlacement(placementId, this, placementType, arrayListOf(floorStrategy?.adUnion ?:""), null)) {
            AdLogger.error("RcAdStrategyLayerModelExt", "checkAndRemoveCachedAd: $placementId 移除了一条兜底策略${floorStrategy}")
            floorStrategy = null
        }
    }
}
