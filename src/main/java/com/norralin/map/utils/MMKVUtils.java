/*
 * Thin static wrappers over the default MMKV instance for string, int, boolean and byte-array
 * values. The instance is fetched once when the class loads, so MMKV must already be initialized
 * by then.
 */
package com.norralin.map.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    static MMKV mmkv =  MMKV.defaultMMKV();
    public static void encodeString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static String decodeString(String key) {
        // A missing key yields an empty string rather than null, which is what AppConfig checks
        // for its fallback.
        return mmkv.decodeString(key, "");
    }

    public static void encodeInteger(String key, int value) {
        mmkv.encode(key, value);
    }

    public static int decodeInteger(String key) {
        // A missing key yields 8000.
        return mmkv.decodeInt(key, 8000);
    }

    public static void encodeBol(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static boolean decodeBol(String key, boolean value) {
        return mmkv.decodeBool(key, value);
    }

    public static void encodeByteArray(String key, byte[] value) {
        mmkv.encode(key, value);
    }

    public static byte[] decodeByteArray(String key) {
        return mmkv.decodeBytes(key);
    }
}
