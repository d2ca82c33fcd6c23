/*
 * Open base event that forwards its constructor values to AdConfigBase.
 */
package unnamed

open class AdEvent(adId: String, adType: String, requestOrder: String) :
    AdConfigBase(adId, adType, requestOrder) {
    @JvmField
    var adId: String? = null
}
