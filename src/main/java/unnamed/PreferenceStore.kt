/*
 * Holds one process-wide PreferenceStore whose preferences field points at an MMKV store, opened
 * in multi-process mode and used through its SharedPreferences interface. getInstance builds the
 * instance and opens the named store on its first call. Reads fall back to the caller's default
 * while no store is open.
 */
package unnamed

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

open class PreferenceStore {
    /**
     * Set only by openStore, so it stays null on instances made directly with the constructor.
     */
    var preferences: SharedPreferences? = null
        private set
    fun openMmkv(prefsName: String): SharedPreferences {
        val sharedPreferences = MMKV.mmkvWithID(prefsName, MMKV.MULTI_PROCESS_MODE)
        return sharedPreferences
    }

    private fun openStore(storeName: String) {
        preferences = openMmkv(storeName)
    }

    fun getString(key: String?, defValue: String?): String? {
        return if (preferences != null) preferences!!.getString(key, defValue) else defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return if (preferences != null) preferences!!.getBoolean(key, defValue) else defValue
    }

    companion object {
        private var defaultStoreName = "luckWeather_share_data"
        @Volatile
        private var instance: PreferenceStore? = null

        @JvmStatic
        val defaultInstance: PreferenceStore
            get() {
                return getInstance(defaultStoreName)
            }

        @JvmStatic
        fun getInstance(storeName: String?): PreferenceStore {
            var storeNameTemp = storeName
            // A null name falls back to the default store name.
            if (storeNameTemp == null) {
                storeNameTemp = defaultStoreName
            }
            // Only the first call's name takes effect. For example, getInstance("a") followed by
            // getInstance("b") returns one instance, and both read store "a".
            if (instance == null) {
                instance = PreferenceStore()
                instance!!.openStore(storeNameTemp)
            }
            return instance!!
        }
    }
}
