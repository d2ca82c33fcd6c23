package com.rich.aduikit.uikit.view

import android.content.Context
import com.rich.aduikit.uikit.utils.RcViewHelper
import com.rich.aduikit.uikit.view.viewholder.RcNativeTaskViewHolder
import unnamed.AdInfoModel

/**
 * 任务型自渲染广告（WZL-7）：布局同样按样式 id 选，由 RcNativeTaskViewHolder 取视图
 */
class RcAdNativeTaskView(context: Context) : RcAdNativeView(context) {

    override fun bindView(adInfoModel: AdInfoModel) {
        val adView = inflateStyleLayout(adInfoModel)
        val holder = RcNativeTaskViewHolder(adView)
        RcViewHelper.safelySetText(holder.adTitleTv, adInfoModel.adSourceType)
        RcViewHelper.safelySetText(holder.adDescTv, adInfoModel.adAppPackage)
        RcViewHelper.safelySetText(holder.tvShowText, adInfoModel.clickUrl)
        holder.adSmallImageIv.loadData(adInfoModel, adInfoModel.landingUrl)
        holder.vClick.setOnClickListener { adCallbackListener?.onTaskClick() }
        registerClicks(adView, listOf(holder.adContainerLayout))
    }
}
