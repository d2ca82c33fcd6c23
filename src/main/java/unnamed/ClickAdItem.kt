/*
 * Exception subclass that also assigns its two string arguments to code and detail after the super
 * call.
 */
package unnamed

class ClickAdItem(adinfo: AdInfoModel?, activeAd: String?, integratedAd: String?) :
        AdRequestException(activeAd, integratedAd) {
    init {
        this.code = activeAd
        this.detail = integratedAd
    }
}
