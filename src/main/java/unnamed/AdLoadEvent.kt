/*
 * AdEvent subtype that passes all constructor values up unchanged.
 */
package unnamed

class AdLoadEvent(adId: String, adType: String, requestOrder: String) :
    AdEvent(adId, adType, requestOrder)
