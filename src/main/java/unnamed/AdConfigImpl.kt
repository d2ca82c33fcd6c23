/*
 * Builds an AdConfigBase whose type, id and position are set through its setters during
 * construction.
 */
package unnamed

open class AdConfigImpl(
    adType: String?,
    adId: String?,
    adPosition: String?,
    extra: String?
) : AdConfigBase() {
    init {
        setAdType(adType)
        setAdId(adId)
        setAdPosition(adPosition)
    }
}
