/*
 * Receiver that does nothing but log the incoming intent's action, or the text "null" if there is
 * none.
 */
package com.rich.adcore.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AdLogger

/** 华为快开屏已展示 */
class ExSplashBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AdLogger.log("hw quick splash ad displayed: ${intent?.action}")
    }
}
