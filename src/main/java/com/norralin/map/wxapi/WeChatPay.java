package com.norralin.map.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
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

    /** Asks WeChat to pay for the plan; false (unpaid) when WeChat is not installed or takes no request. */
    public static boolean pay(IWXAPI api, String plan) {
        if (!api.isWXAppInstalled()) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.packageValue = "Sign=WXPay";
        req.extData = plan;
        return api.sendReq(req);
    }
}
