/*
 * Forwards ad id, type and request order straight to AdConfigBase.
 */
package unnamed

class AdConfigExtra(adId: String, adType: String, requestOrder: String, extra: String) :
    AdConfigBase(adId, adType, requestOrder)
