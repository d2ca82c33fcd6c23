package com.norralin.map.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat: the app registered with the WeChat SDK. */
public class WeChatPay {
    public static final String APP_ID = "wx_norralin_map";
    private static IWXAPI api;

    public static IWXAPI regToWX(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }
}
