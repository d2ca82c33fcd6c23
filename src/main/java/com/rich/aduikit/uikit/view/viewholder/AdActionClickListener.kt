/*
 * Click listener that asks AdActionHandler to open the slot named by the ad model's slotName on
 * every click.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.view.View
import unnamed.AdActionHandler
import unnamed.AdInfoModel

class AdActionClickListener(private val adInfoModel: AdInfoModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        AdActionHandler.openSlot(adInfoModel.slotName)
    }
}
