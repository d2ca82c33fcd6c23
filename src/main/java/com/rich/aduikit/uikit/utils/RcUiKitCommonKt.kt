/*
 * Decorates an ad view by adding children, pinned with ConstraintLayout params to the bottom, to
 * its descendant with id uikit_iv_ad_big_image. addAdLogoView adds the league logo bottom-left
 * only for productModel "XP-1"; addDownLoadInfoView adds a full-width download bar only for
 * "XXL-4" and "XXL-13", then calls addAdLogoView. If that container is missing nothing is added,
 * and each call inflates fresh views, so repeated calls stack copies.
 */
@file:JvmName("RcUiKitCommonKt")

package com.rich.aduikit.uikit.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rich.adcore.widget.RcLeagueLogoLayout
import com.rich.admixed.R
import unnamed.AdInfoModel
import unnamed.AdLogger
import unnamed.DensityUtils

internal fun addAdLogoView(context: Context, viewGroup: ViewGroup, adInfoModel: AdInfoModel) {
    // Inflated without a parent, so the layout's root layout attributes are dropped and the
    // explicit params below decide placement.
    val adLogo =
        LayoutInflater.from(context).inflate(R.layout.rich_native_ad_logo, null) as RcLeagueLogoLayout
    //添加左下角联盟信息：
    when (adInfoModel.productModel) {
        "XP-1" -> {
            adLogo.setLeagueLogo(adInfoModel.adImage)
            val logoLayoutParams =
                ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            val content = viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            logoLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            logoLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            logoLayoutParams.leftMargin = DensityUtils.dp(4F)
            logoLayoutParams.bottomMargin = DensityUtils.dp(3F)
            content?.addView(adLogo, logoLayoutParams)
        }
    }

}

fun addDownLoadInfoView(context: Context, viewGroup: ViewGroup, adInfoModel: AdInfoModel) {
    // An empty or null bidToken returns before anything is added, so even the logo is skipped.
    if (TextUtils.isEmpty(adInfoModel.bidToken)) {
        AdLogger.log("adInfoModel downAppName==null")
        return
    }

    val downInfo = LayoutInflater.from(context).inflate(R.layout.rich_native_down_info, null)
    // For any other model the bar is inflated but not added; with "XP-1" only the logo appears.
    when (adInfoModel.productModel) {
        "XXL-4", "XXL-13" -> {
            val downAppName = downInfo.findViewById<TextView>(R.id.tv_down_appname)
            // bidToken doubles as the shown app name, and the version line is V followed by
            // appName.
            downAppName?.text = adInfoModel.bidToken
            val appAuthor = downInfo.findViewById<TextView>(R.id.tv_down_app_author)
            appAuthor?.text = adInfoModel.authorName
            val appVersion = downInfo.findViewById<TextView>(R.id.tv_down_appversion)
            appVersion?.text = "V" + adInfoModel.appName
            val logoLayoutParams =
                ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            val content = viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            logoLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            logoLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            logoLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            content?.addView(downInfo, logoLayoutParams)
        }
    }
    addAdLogoView(context, viewGroup, adInfoModel)
}
