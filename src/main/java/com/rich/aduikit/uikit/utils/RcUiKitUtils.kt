/*
 * Picks a style id string for an ad from its configuration and writes it back onto the
 * AdInfoModel. For banner ads, the number read from maxRetry chooses which AdConfig field supplies
 * the id. When that number is 2, adCount and the show type from adShowConfig further choose among
 * the info, patch and closePath entries. Non-banner ads reuse the productModel already stored on
 * the model. A non-empty adSlotName then overrides either result and is stored too, so the model's
 * productModel matches what is returned.
 */
package com.rich.aduikit.uikit.utils

import android.text.TextUtils
import unnamed.AdConfig
import unnamed.AdInfoModel
import unnamed.AdLogger
import unnamed.AdType

class RcUiKitUtils{
    companion object{
        /**
         * 选择最优的样式id
         */
        @JvmStatic
        fun pickBestStyleId(adInfoModel: AdInfoModel): String {
            // Starts empty so that unmatched source values or missing config fields give an empty
            // id.
            var productModel: String? = ""
            try {
                if (adInfoModel.isBannerAd) {
                    // The source value comes from maxRetry; values outside 0 to 7 match no branch
                    // and leave the id empty.
                    val adDataSrcType = adInfoModel.maxRetry
                    var adCount = adInfoModel.adCount
                    val adConfigInfo: AdConfig? = adInfoModel.adConfigInfo
                    if (adDataSrcType == 0) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.kpVersion)) {
                            productModel = adConfigInfo.kpVersion
                        }
                    } else if (adDataSrcType == 1) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.cpVersion)) {
                            productModel = adConfigInfo.cpVersion
                        }
                    } else if (adDataSrcType == 2) {
                        // -1 falls back to the single-row config
                        if (adCount == -1) {
                            adCount = 1
                        }
                        // After the remap, adCount 1 reads from info, 2 from patch and 4 from
                        // closePath, while any other count selects nothing. For example, adCount
                        // -1 with VIDEO_TYPE becomes 1 and returns info.spCode.
                        if (adCount == 1) {
                            if (adConfigInfo != null && adConfigInfo.info != null) {
                                val type: AdType? = adInfoModel.adShowConfig
                                // Any show type other than the three listed, including null, falls
                                // through to dtCode.
                                if (type == AdType.THREE_IMG_TYPE) {
                                    productModel = adConfigInfo.info!!.stCode
                                } else if (type == AdType.SMALL_IMG_TYPE) {
                                    productModel = adConfigInfo.info!!.ztywCode
                                } else if (type == AdType.VIDEO_TYPE) {
                                    productModel = adConfigInfo.info!!.spCode
                                } else {
                                    productModel = adConfigInfo.info!!.dtCode
                                }
                            }
                        } else if (adCount == 2) {
                            if (adConfigInfo != null && adConfigInfo.patch != null) {
                                val type: AdType? = adInfoModel.adShowConfig
                                if (type == AdType.THREE_IMG_TYPE) {
                                    productModel = adConfigInfo.patch!!.stCode
                                } else if (type == AdType.SMALL_IMG_TYPE) {
                                    productModel = adConfigInfo.patch!!.ztywCode
                                } else if (type == AdType.VIDEO_TYPE) {
                                    productModel = adConfigInfo.patch!!.spCode
                                } else {
                                    productModel = adConfigInfo.patch!!.dtCode
                                }
                            }
                        } else if (adCount == 4) {
                            if (adConfigInfo != null && adConfigInfo.closePath != null) {
                                // This entry ignores the show type and always uses tckpVersion.
                                productModel = adConfigInfo.closePath!!.tckpVersion
                            }
                        }
                    } else if (adDataSrcType == 3) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.zyyVersion)) {
                            productModel = adConfigInfo.zyyVersion
                        }
                    } else if (adDataSrcType == 4) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.tpVersion)) {
                            productModel = adConfigInfo.tpVersion
                        }
                    } else if (adDataSrcType == 5) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.pushVersion)) {
                            productModel = adConfigInfo.pushVersion
                        }
                    } else if (adDataSrcType == 6) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.wzlVersion)) {
                            productModel = adConfigInfo.wzlVersion
                        }
                    } else if (adDataSrcType == 7) {
                        if (adConfigInfo != null && !TextUtils.isEmpty(adConfigInfo.bnVersion)) {
                            productModel = adConfigInfo.bnVersion
                        }
                    }
                    // Writes the banner result back even when nothing matched, replacing any
                    // earlier productModel with the empty value.
                    adInfoModel.productModel = productModel
                } else {
                    // Non-banner ads are not recomputed, and a null stored value becomes an empty
                    // string at the return.
                    productModel = adInfoModel.productModel
                }
            } catch (e: Exception) {
                // The exception is printed and swallowed, so the override and logging below still
                // run with the id chosen so far.
                e.printStackTrace()
            }
            // an inner style id always takes precedence
            if (!TextUtils.isEmpty(adInfoModel.adSlotName)) {
                productModel = adInfoModel.adSlotName
                // Stored back so that later reads of productModel agree with the overriding value.
                adInfoModel.productModel = productModel
            }
            AdLogger.log("当前广告位 : " + adInfoModel.adPositionId + "当前样式 : " + productModel)
            // A null id, from a stored productModel or a config field, is returned as an empty
            // string.
            return productModel ?: ""
        }
    }
}
