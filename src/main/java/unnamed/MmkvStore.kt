/*
 * Wraps one named MMKV store, opened in multi-process mode, with typed put and get calls for
 * strings, ints, booleans and longs. initialize must run first: it roots MMKV under the app's
 * files directory and loads the native library through ReLinker. Each accessor looks up the same
 * store by its id on every call. The getters return the caller's default for keys that were never
 * written.
 */
package unnamed

import android.app.Application
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

class MmkvStore {

    companion object {
        private const val KV_MMKV_ID = "rich_config_store"

        @JvmStatic
        fun initialize(application: Application) {
            try {
                val rootDir = application.filesDir
                // The root becomes the files directory plus "/mmkv"; a failure is printed and
                // swallowed, which leaves MMKV uninitialized for the accessors below.
                MMKV.initialize(rootDir.absolutePath + "/mmkv"
                ) { libName -> ReLinker.loadLibrary(application, libName) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun putString(key: String, value: String?) {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            kv.encode(key, value)
        }

        fun putInt(key: String, value: Int) {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            kv.encode(key, value)
        }

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            kv.encode(key, value)
        }

        @JvmStatic
        fun getString(key: String, defValue: String): String {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            // The containsKey check makes a stored key yield its value and a missing key yield
            // defValue.
            return if (kv.containsKey(key)) {
                kv.decodeString(key, defValue)
            } else defValue

        }

        @JvmStatic
        fun putLong(key: String, value: Long) {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            kv.encode(key, value)
        }

        fun getInt(key: String, defValue: Int): Int {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            return if (kv.containsKey(key)) {
                // Without the containsKey check above, a missing key would return 0 here rather
                // than defValue.
                kv.decodeInt(key)
            } else defValue

        }

        @JvmStatic
        fun getBoolean(key: String, defValue: Boolean): Boolean {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            return if (kv.containsKey(key)) {
                kv.decodeBool(key)
            } else defValue

        }

        @JvmStatic
        fun getLong(key: String, defValue: Long): Long {
            val kv = MMKV.mmkvWithID(KV_MMKV_ID, MMKV.MULTI_PROCESS_MODE)
            // There is no containsKey check here, because decodeLong's own default covers missing
            // keys.
            return kv.decodeLong(key, defValue)
        }
    }
}
