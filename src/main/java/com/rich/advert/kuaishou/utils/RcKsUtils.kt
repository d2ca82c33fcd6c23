/*
 * Fills an AdInfoModel with creative details read from Kuaishou SDK ad objects. Each public reader
 * pulls a private field out of one SDK ad type through ReflectionHelper and reaches an AdInfo,
 * either the field itself or the first entry of an AdTemplate's adInfoList. It then hands that
 * AdInfo to read, which copies base, conversion and material values into the model. Every reader
 * swallows any exception, so the model may come back partly filled or unchanged.
 */
package com.rich.advert.kuaishou.utils

import android.text.TextUtils
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import kotlin.jvm.JvmStatic
import unnamed.AdInfoModel
import unnamed.AdType2
import unnamed.ReflectionHelper

/**
 * 快手的广告数据 属性 读取工具类
 */
class RcKsUtils {

    companion object {
        /**
         * For a feed ad, tries field "g" first and falls back to the AdTemplate in field "f" when
         * "g" is null.
         */
        @JvmStatic
        fun readNativeTemplateAdField(info: AdInfoModel?, obj: KsFeedAd?) {
            try {
                // Whatever "g" holds goes on to read, which ignores any value that is not an
                // AdInfo.
                var adInfoObj = ReflectionHelper.getFieldValue("g", obj)
                if (adInfoObj == null) {
                    val field = ReflectionHelper.getFieldValue("f", obj)
                    // The fallback needs a non-empty adInfoList; with an empty list adInfoObj
                    // stays null and read does nothing.
                    if (field != null && field is AdTemplate && field.adInfoList != null
                            && field.adInfoList.size > 0
                    ) {
                        adInfoObj = field.adInfoList[0]
                    }
                }
                read(info, adInfoObj)
            } catch (_: Exception) {
            }

        }

        /**
         * Same two-step lookup for full-screen video ads, with field "b" first and the AdTemplate
         * in field "a" second.
         */
        @JvmStatic
        fun readNativeTemplateAdField(info: AdInfoModel?, obj: KsFullScreenVideoAd?) {
            try {
                var adInfoObj = ReflectionHelper.getFieldValue("b", obj)
                if (adInfoObj == null) {
                    val field: Any? = ReflectionHelper.getFieldValue("a", obj)
                    if (field != null && field is AdTemplate && (field as AdTemplate).adInfoList != null
                            && (field as AdTemplate).adInfoList.size > 0
                    ) {
                        adInfoObj = (field as AdTemplate).adInfoList[0]
                    }
                }
                read(info, adInfoObj)
            } catch (_: Exception) {

            }
        }

        /**
         * Draw ads have no direct AdInfo step; only the AdTemplate in field "a" is used, and read
         * is skipped when its list is empty.
         */
        @JvmStatic
        fun readDrawAdField(info: AdInfoModel?, obj: KsDrawAd?) {
            try {
                val template = ReflectionHelper.getFieldValue("a", obj)
                if (template != null && template is AdTemplate && (template as AdTemplate).adInfoList != null
                        && (template as AdTemplate).adInfoList.size > 0
                ) {
                    read(info, (template as AdTemplate).adInfoList[0])
                }
            } catch (_: Exception) {

            }
        }

        /**
         * Interstitial ads take the first AdInfo of the AdTemplate held in field "b".
         */
        @JvmStatic
        fun readInteractionAdField(info: AdInfoModel?, obj: KsInterstitialAd?) {
            try {
                val template = ReflectionHelper.getFieldValue("b", obj)
                if (template != null && template is AdTemplate && (template as AdTemplate).adInfoList != null
                        && (template as AdTemplate).adInfoList.size > 0
                ) {
                    read(info, (template as AdTemplate).adInfoList[0])
                }
            } catch (_: Exception) {

            }
        }

        /**
         * Reward video ads try field "c" and fall back to the AdTemplate in field "b".
         */
        @JvmStatic
        fun readRewardAdField(info: AdInfoModel?, obj: KsRewardVideoAd?) {
            try {
                var adInfoObj = ReflectionHelper.getFieldValue("c", obj)
                if (adInfoObj == null) {
                    val field = ReflectionHelper.getFieldValue("b", obj)
                    if (field != null && field is AdTemplate && (field as AdTemplate).adInfoList != null
                            && (field as AdTemplate).adInfoList.size > 0
                    ) {
                        adInfoObj = (field as AdTemplate).adInfoList[0]
                    }
                }
                read(info, adInfoObj)
            } catch (_: Exception) {

            }
        }

        /**
         * Native self-render ads pass field "b" straight to read with no AdTemplate fallback.
         */
        @JvmStatic
        fun readSelfAdField(info: AdInfoModel?, obj: KsNativeAd?) {
            try {
                val adInfo = ReflectionHelper.getFieldValue("b", obj)
                read(info, adInfo)
            } catch (_: Exception) {

            }
        }

        /**
         * Splash ads take the first AdInfo of the AdTemplate held in field "c".
         */
        @JvmStatic
        fun readSplashAdField(info: AdInfoModel?, obj: KsSplashScreenAd?) {
            try {
                val template = ReflectionHelper.getFieldValue("c", obj)
                if (template != null && template is AdTemplate && (template as AdTemplate).adInfoList != null
                        && (template as AdTemplate).adInfoList.size > 0
                ) {
                    read(info, (template as AdTemplate).adInfoList[0])
                }
            } catch (_: Exception) {

            }
        }

        /**
         * Values guarded by TextUtils.isEmpty are filled only when the model has no value yet, so
         * anything the caller set earlier is kept; the unguarded ones overwrite each call. Every
         * section is skipped when its part of the AdInfo is null.
         */
        private fun read(ksAdBean: AdInfoModel?, adInfoObj: Any?) {
            if (adInfoObj != null && adInfoObj is AdInfo) {
                val adInfo = adInfoObj as AdInfo
                if (adInfo.adBaseInfo != null) {
                    val baseInfo = adInfo.adBaseInfo
                    if (TextUtils.isEmpty(ksAdBean?.adSourceType) && ksAdBean != null) {
                        ksAdBean!!.adSourceType = baseInfo.productName
                    }
                    if (TextUtils.isEmpty(ksAdBean?.adAppPackage) && ksAdBean != null) {
                        ksAdBean!!.adAppPackage = baseInfo.adDescription
                    }
                    // landingPageTitle, userAgent and videoUrl have no emptiness check and are
                    // replaced every time.
                    ksAdBean?.landingPageTitle = baseInfo.appName
                    ksAdBean?.userAgent = baseInfo.appPackageName
                    if (TextUtils.isEmpty(ksAdBean?.extraInfo) && ksAdBean != null) {
                        ksAdBean!!.extraInfo = baseInfo.appIconUrl
                    }
                    ksAdBean?.videoUrl = baseInfo.corporationName
                }


                // downloadUrl is overwritten; adLogoUrl then falls through h5Url, deeplinkUrl and
                // marketUrl, keeping the first non-empty one.
                if (adInfo.adConversionInfo != null) {
                    val converInfo = adInfo.adConversionInfo
                    if (ksAdBean != null) {
                        ksAdBean!!.downloadUrl = converInfo.appDownloadUrl
                    }
                    // Example: with adLogoUrl empty, h5Url empty and deeplinkUrl "d", the second
                    // check stores "d" and the marketUrl check is skipped because adLogoUrl is no
                    // longer empty.
                    if (TextUtils.isEmpty(ksAdBean?.adLogoUrl) && ksAdBean != null) {
                        ksAdBean!!.adLogoUrl = converInfo.h5Url
                    }
                    if (TextUtils.isEmpty(ksAdBean?.adLogoUrl) && ksAdBean != null) {
                        ksAdBean!!.adLogoUrl = converInfo.deeplinkUrl
                    }
                    if (TextUtils.isEmpty(ksAdBean?.adLogoUrl) && ksAdBean != null) {
                        ksAdBean!!.adLogoUrl = converInfo.marketUrl
                    }
                }
                if (adInfo.adMaterialInfo != null) {
                    val materialInfo = adInfo.adMaterialInfo
                    // materialType 1 is treated as video; any other value takes the image branch.
                    val isVideo = materialInfo.materialType == 1

                    val featureList = materialInfo.materialFeatureList

                    if (featureList != null && featureList.size > 0) {
                        val feature = featureList[0]
                        if (feature != null) {
                            // Only the first feature is read. Video stores materialUrl in ext and
                            // coverUrl in landingUrl; otherwise materialUrl goes to landingUrl and
                            // ext is untouched.
                            if (isVideo) {
                                if (TextUtils.isEmpty(ksAdBean?.ext) && ksAdBean != null) {
                                    ksAdBean!!.ext = feature.materialUrl
                                }
                                if (TextUtils.isEmpty(ksAdBean?.landingUrl) && ksAdBean != null) {
                                    ksAdBean!!.landingUrl = feature.coverUrl
                                }
                            } else {
                                if (TextUtils.isEmpty(ksAdBean?.landingUrl) && ksAdBean != null) {
                                    ksAdBean!!.landingUrl = feature.materialUrl
                                }
                            }
                        }
                    }
                }

                // imageStyle is chosen last so the ext value set in the material step counts. For
                // SELF_RENDER ads it depends only on closeView: "1" when null, "2" otherwise.
                if (TextUtils.equals(AdType2.SELF_RENDER.value,
                        ksAdBean?.adType)
                ) {
                    ksAdBean?.imageStyle = if (ksAdBean!!.closeView ==
                            null
                    ) "1"
                    else "2"
                }
                else {
                    // Other ad types get "1" when ext is empty and "2" when it holds a value; for
                    // example, a video ad whose first feature has a materialUrl ends with "2".
                    ksAdBean?.imageStyle = if (TextUtils.isEmpty(ksAdBean!!.ext
                            )
                    ) "1"
                    else "2"
                }
            }
        }
    }
}
