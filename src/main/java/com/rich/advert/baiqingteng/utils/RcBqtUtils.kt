/*
 * Pulls metadata about a Baidu mobile ad, native feed or splash, by chaining ReflectionHelper
 * field lookups through the SDK object until it reaches the ad's JSON description, then copies
 * selected keys into an AdInfoModel. The two public entry points differ only in the path they
 * follow; both pass the final object to readField, which does the key-to-property mapping. Several
 * properties are set only while still empty, so if the same model is filled again, earlier values
 * win for those, while publisher, appname and pk are overwritten each time. Exceptions are
 * swallowed, leaving the model partly filled.
 */
package com.rich.advert.baiqingteng.utils

import android.text.TextUtils
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.SplashAd
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdInfoModel
import unnamed.ReflectionHelper

class RcBqtUtils {
    companion object {

        /**
         * Copies non-empty values of known keys into adInfo; anything that is not a JSONObject is
         * ignored, and a null adInfo turns every assignment into a no-op. Keys land in properties
         * as written: publisher into videoUrl, appname into landingPageTitle, pk into userAgent,
         * tit into adSourceType and desc into adAppPackage.
         */
        private fun readField(adInfo: AdInfoModel?, obj: Any?) {
            try {
                if (obj != null && obj is JSONObject) {
                    if (obj.has("publisher")) {
                        val pn = obj.get("publisher")
                        if (pn != null && !TextUtils.isEmpty(pn.toString())) {
                            adInfo?.videoUrl = pn.toString()
                        }
                    }

                    if (obj.has("appname")) {
                        val pt = obj.get("appname")
                        if (pt != null && !TextUtils.isEmpty(pt.toString()))
                            adInfo?.landingPageTitle = pt.toString()
                    }

                    if (obj.has("pk")) {
                        val userAgent = obj.get("pk")
                        if (userAgent != null && !TextUtils.isEmpty(userAgent.toString()))
                            adInfo?.userAgent = userAgent.toString()
                    }

                    // Only filled when neither value has been set yet
                    if (TextUtils.isEmpty(adInfo?.adSourceType) && TextUtils.isEmpty(adInfo?.adAppPackage)) {
                        // Once the guard passes, tit and desc are read independently, so either
                        // may be set alone; a later call then skips both, since one is no longer
                        // empty.
                        if (obj.has("tit")) {
                            val bn = obj.get("tit")
                            if (bn != null && !TextUtils.isEmpty(bn.toString())) {
                                adInfo?.adSourceType = bn.toString()
                            }
                        }
                        if (obj.has("desc")) {
                            val bt = obj.get("desc")
                            if (bt != null && !TextUtils.isEmpty(bt.toString())) {
                                adInfo?.adAppPackage = bt.toString()
                            }
                        }
                    }

                    if (obj.has("apo")) {
                        val apo = obj.get("apo")
                        if (apo != null && apo is JSONObject) {
                            // adLogoUrl takes the first non-empty source in the order
                            // apo.fallback, apo.page, then the top-level curl below, because each
                            // step runs only while adLogoUrl is still empty.
                            if (TextUtils.isEmpty(adInfo?.adLogoUrl) && apo.has("fallback")) {
                                val logo = apo.get("fallback")
                                if (logo != null && !TextUtils.isEmpty(logo.toString())) {
                                    adInfo?.adLogoUrl = logo.toString()
                                }
                            }
                            if (TextUtils.isEmpty(adInfo?.adLogoUrl) && apo.has("page")) {
                                val logo = apo.get("page")
                                if (logo != null && !TextUtils.isEmpty(logo.toString())) {
                                    adInfo?.adLogoUrl = logo.toString()
                                }
                            }

                            // ulk_url is looked for only inside apo, never at the top level.
                            if (TextUtils.isEmpty(adInfo?.ulkUrl) && apo.has("ulk_url")) {
                                val ulurl = apo.get("ulk_url")
                                if (ulurl != null && !TextUtils.isEmpty(ulurl.toString())) {
                                    adInfo?.ulkUrl = ulurl.toString()
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(adInfo?.adLogoUrl) && obj.has("curl")) {
                        val logo = obj.get("curl")
                        if (logo != null && !TextUtils.isEmpty(logo.toString())) {
                            adInfo?.adLogoUrl = logo.toString()
                        }
                    }

                    // w_picurl fills landingUrl only when no earlier value is present.
                    if (TextUtils.isEmpty(adInfo?.landingUrl) && obj.has("w_picurl")) {
                        val wpic = obj.get("w_picurl")
                        if (wpic != null && !TextUtils.isEmpty(wpic.toString())) {
                            adInfo?.landingUrl = wpic.toString()
                        }                      
                    }
                }
            } catch (ex: Exception) {
            }
        }

        /**
         * Follows mFeedsProd and then m from the response, each lookup applied to the previous
         * result, and parses the string form of the value as JSON; only the first element of its
         * ad array reaches readField, so a missing or empty array, or a first element that is not
         * an object, leaves adInfo untouched.
         */
        @JvmStatic
        fun readNativeResponseAdField(adInfo: AdInfoModel?, response: NativeResponse?) {
            try {
                var v = ReflectionHelper.getFieldValue("mFeedsProd", response)
                v = ReflectionHelper.getNestedFieldValue("m", v)

                if (v != null && !TextUtils.isEmpty(v.toString())) {
                    // The value's toString must be JSON object text; otherwise the JSONException
                    // is caught and nothing is copied.
                    val obj = JSONObject(v.toString())
                    if (obj.has("ad") && obj.get("ad") is JSONArray) {
                        val ja = obj.getJSONArray("ad")
                        if (ja != null && ja.length() > 0) {
                            if (ja.get(0) is JSONObject) {
                                readField(adInfo, ja.getJSONObject(0))
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }

        /**
         * Resolves six field names in sequence, each on the previous result, so their order
         * matters; unlike the native path nothing is parsed here, so readField copies anything
         * only if the final value is already a JSONObject.
         */
        @JvmStatic
        fun readSplashAdField(adInfo: AdInfoModel?, ad: SplashAd?) {
            try {
                var fieldValue = ReflectionHelper.getFieldValue("mAdProd", ad)
                fieldValue = ReflectionHelper.getNestedFieldValue("j", fieldValue)
                fieldValue = ReflectionHelper.getFieldValue("adProdTemplate", fieldValue)
                fieldValue = ReflectionHelper.getFieldValue("h", fieldValue)
                fieldValue = ReflectionHelper.getNestedFieldValue("mAdCloudConfigs", fieldValue)
                fieldValue = ReflectionHelper.getFieldValue("h", fieldValue)

                readField(adInfo, fieldValue)
            } catch (ex: Exception) {
            }
        }
    }
}
