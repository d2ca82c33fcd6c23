/*
 * Builds two JSON strings from app and device identifiers read from AdConfigHolder, UserIdProvider
 * and AppInfo. buildRequestJson needs a loaded config and fills its fields in three separate try
 * blocks, so a failure in one group keeps the fields already added. buildAdInfoJson puts device
 * details in a second object and stores it, serialized, under add_info.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONObject
import java.util.UUID

object AdRequestJson {

    @JvmStatic
    fun buildRequestJson(): String {
        val json = JSONObject()
        try {
            // Without a config the result is an empty string, not "{}", so callers get text that
            // is not JSON.
            if (AdConfigHolder.config == null) {
                return ""
            }
            json.put("timestamp", System.currentTimeMillis())
            // Dashes are stripped, so the id is 32 hex characters.
            json.put("requestId", UUID.randomUUID().toString().replace("-".toRegex(), ""))
            // Concatenating with "" turns a null value into the text "null" instead of dropping
            // the key.
            json.put("appId", "" + AdConfigHolder.config?.appId)
            json.put("plusUUID", "" + UserIdProvider.getUuid())
            json.put("oldUUID", "" + UserIdProvider.getOldUuid())
            json.put("sdkVersionCode", AdConfigHolder.packageKey)
            json.put("phoneBrand", "" + UserIdProvider.getPhoneBrand())
            json.put("phoneModel", "" + UserIdProvider.getPhoneModel())
            json.put("appVersionName", "" + UserIdProvider.getAppVersionName())
            json.put("channel", "" + UserIdProvider.getChannel())
        } catch (e: Exception) {
            // A failure partway returns only the fields put so far and skips every identifier
            // below.
            return json.toString()
        }
        try {
            // IMEI sits in its own block that also catches Error, so a failure here does not stop
            // the fields that follow.
            json.put("imei", "" + UserIdProvider.getImei())
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        try {
            // An exception anywhere in this block silently drops the remaining fields of the
            // group.
            json.put("androidId", "" + UserIdProvider.getAndroidId())
            json.put("oaid", "" + UserIdProvider.getOaid())
            // The idfa field is always an empty string.
            json.put("idfa", "")
            json.put("appInstallTime", UserIdProvider.getAppInstallTime())
            json.put("latitude", "" + UserIdProvider.getLatitude())
            json.put("longitude", "" + UserIdProvider.getLongitude())
        } catch (e: Exception) {
        }
        return json.toString()
    }

    @JvmStatic
    fun buildAdInfoJson(adPositionId: String): String {
        val json = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so appid is missing when there is
            // no config.
            json.put("appid", AdConfigHolder.config?.appId)
            json.put("adpostId", adPositionId)
            json.put("sdkVersion", "" + AdConfigHolder.packageKey)
            json.put("xnid", UserIdProvider.getOldUuid())
            json.put("uuid", UserIdProvider.getUuid())
            // userActivateTime is only added when the install time is non-empty.
            val activateTime = AppInfo.getInstallTime()
            if (!TextUtils.isEmpty(activateTime)) {
                json.put("userActivateTime", activateTime)
            }
            val addInfoJson = JSONObject()
            addInfoJson.put("phoneBrand", "" + UserIdProvider.getPhoneBrand())
            addInfoJson.put("phonemodel", UserIdProvider.getPhoneModel())
            try {
                addInfoJson.put("imei", "" + UserIdProvider.getImei())
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }

            addInfoJson.put("oaid", "" + UserIdProvider.getOaid())
            addInfoJson.put("versioncode", "" + AppInfo.loadVersionCode())
            // Location here comes from AdConfigHolder, while buildRequestJson reads it from
            // UserIdProvider.
            addInfoJson.put("latitude", "" + AdConfigHolder.latitude)
            addInfoJson.put("longitude", "" + AdConfigHolder.longitude)
            addInfoJson.put(
                "market_name", if (AdConfigHolder.config != null) {
                    // A null channel removes market_name, just as a null appid does.
                    AdConfigHolder.config?.channel
                } else {
                    ""
                }
            )
            // add_info holds a JSON string, not a nested object, so a reader must parse it a
            // second time.
            json.put("add_info", addInfoJson.toString())
        } catch (e: Exception) {
        }
        return json.toString()
    }
}
