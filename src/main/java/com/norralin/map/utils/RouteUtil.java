/*
 * Opens app screens through ARouter by path; each helper picks intent flags that decide what
 * happens to the current back stack.
 */
package com.norralin.map.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteUtil {
    public static final String PATH_MAIN  = "/earth/MainActivity";
    public static final String PATH_VIP_INVALID = "/earth/VipActvity";
    public static final String PATH_LOGIN_INVALID = "/earth/LoginWeiChatActivity";
    public static final String PATH_LAUNCHER = "/earth/LauncherActivity";
    //首页
    public static void forwardMainInvalid(String from) {
        // CLEAR_TOP with SINGLE_TOP returns to an existing main screen and finishes everything
        // above it, instead of stacking a new copy.
        ARouter.getInstance().build(PATH_MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
    }

    //VIP购买
    public static void forwardVip(String from) {
        // NEW_TASK with CLEAR_TASK empties the current task, so the VIP screen becomes its only
        // activity.
        ARouter.getInstance().build(PATH_VIP_INVALID)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }
    //登录
    public static void forwardLoginInvalid(String from) {
        // No flags, so the login screen is pushed on top of whatever is open.
        ARouter.getInstance().build(PATH_LOGIN_INVALID).navigation();
    }

    //启动页
    public static void forwardLauncher(Context from) {
        ARouter.getInstance().build(PATH_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }
}
