package com.norralin.map;

import android.text.TextUtils;

import com.norralin.map.utils.MMKVUtils;

public class Constant {
    public static final String TAG = "NorralinMap";

    /** The ad server (ends with "/"): the MMKV setting "richhost", else the stand-in on this machine. */
    public static String RICH_HOST = setting("richhost", "http://127.0.0.1:8090/");
    public static final String RICH_APP_ID = "norralin_map";
    public static final String YINLI_TOKEN = "norralin_map_ge";

    private static String setting(String key, String defaultValue) {
        String value = MMKVUtils.decodeString(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
