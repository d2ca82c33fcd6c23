/*
 * Resolves the server base URL from the stored baseurl key, falling back to a fixed default, and
 * keeps a copy without the trailing slash in picUrl.
 */
package com.norralin.map.http;

import android.text.TextUtils;

import com.norralin.map.utils.MMKVUtils;

public class AppConfig {

    public static  boolean DEBUG=true;

    /**
     * Computed once when the class loads, so a later change to baseurl reaches BASE_URL() callers
     * but not picUrl; the regex strips one trailing slash.
     */
    public static String picUrl = BASE_URL().replaceAll("/$", "");

    public static  String BASE_URL() {
       String url = MMKVUtils.decodeString("baseurl");
       return TextUtils.isEmpty(url)?"https://203.0.113.10:8080/":url;
    }

}
