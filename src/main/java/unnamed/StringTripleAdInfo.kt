package unnamed

/**
 * Passes the first three arguments on to AdEvent in the declared order.
 */
class StringTripleAdInfo(
    adEventsAdUnionCode: String, // 媒体code
    ecpm: String, // 广告位ID
    adType: String, // 广告类型
    adcode: String // 广告code
) :
    AdEvent(adEventsAdUnionCode, ecpm, adType)
