/*
 * Fills a RcAdConfig.Build with a default table of endpoint paths keyed by API name, but only when
 * no URL map has been set yet.
 */
package unnamed

import com.rich.adcore.config.RcAdConfig

fun RcAdConfig.Build.setDefaultData() {
    // A map set earlier, even an empty one, is kept as is; the defaults are never merged into it.
    if (urlsMap == null) {
        // The values are relative paths with no host and no leading slash.
        val urls =
            hashMapOf(
                "API_STRATEGY" to "richapi/strategy/v1/query",
                "API_GENERAL_CONFIG" to "richapi/config/v6/ads",
                "API_OPERATE" to "richapi/ads/v1/operatingInfo",
                "REQUEST_COMMENT" to "richapi/ads/comment/list",
                "ADD_COMMENT" to "richapi/ads/user/comment/add",
                "F_AD" to "richapi/ads/request-control",
                "API_AD_REQUEST" to "richapi/ads/api/gac",
                "API_AD_UPLOAD" to "richapi/ads/api/sen",
                "API_AD_APP_CHECK_LIST" to "richapi/ads/api/gal",
                "API_APK_MATERIAL" to "richapi/pricey/gi",
                "API_APK_KEYWORDS" to "richapi/pricey/gb",
            )
        setUrlsMap(urls)
    }
}
