/*
 * Click listener that shows a WebDialog loading the ad's webUrl with "&resType=api" appended.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.app.Activity
import android.view.View
import unnamed.AdInfoModel
import unnamed.AdRenderUtils
import unnamed.WebDialog

class OpenWebDialogClickListener(
    private val adInfoModel: AdInfoModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The top activity is looked up on each click, so the dialog opens over whichever activity
        // is in front at that moment.
        val activity: Activity = AdRenderUtils.getTopActivity()
        WebDialog(
            activity,
            adInfoModel.webUrl + "&resType=api"
        ).show()
    }
}
