/*
 * AdEvent variant that also carries a mutable remark text.
 */
package unnamed

class AdEventWithRemark(
    adId: String,
    adType: String,
    requestOrder: String
) : AdEvent(adId, adType, requestOrder) {
    var remark = ""
}
