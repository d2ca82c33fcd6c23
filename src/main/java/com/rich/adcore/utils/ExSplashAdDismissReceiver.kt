/*
 * Broadcast receiver that only logs the received action, writing "null" when the intent or its
 * action is null.
 */
package com.rich.adcore.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AdLogger

/** 华为快开屏已关闭 */
class ExSplashAdDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AdLogger.log("hw quick splash ad dismissed: ${intent?.action}")
    }
}
