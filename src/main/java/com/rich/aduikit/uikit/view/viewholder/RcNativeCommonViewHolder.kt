/*
 * Binds one ad, described by an AdInfoModel, onto whatever optional widgets a given root view
 * contains, and styles them by the model's sceneId and productModel. The constructor looks up
 * every widget by id once. Any of them may be absent, so every later step is null-guarded.
 * bindCommonView is the public entry point and runs in a fixed order: scene colours, texts and
 * images, click listeners, countdown and close visibility, the splash layout through
 * bindActionSplashView, then the close and title constraint rewrites. Later steps can override
 * visibility set by earlier ones. The praise, collect, mute and isCloseSperical flags live on the
 * holder and carry over between clicks and rebinds. Click events are passed to the
 * RcNativeViewHolderListener, and isShowDownInfo is a standalone query that needs no binding
 * first.
 */
package com.rich.aduikit.uikit.view.viewholder

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rich.adcore.widget.RcDownLoadProgressView
import com.rich.adcore.widget.RcLeagueLogoLayout
import com.rich.adcore.widget.RcOperateActionView
import com.rich.adcore.widget.adaptive.RcAdaptiveView
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout
import com.rich.adcore.widget.corners.widget.RadiusTextView
import com.rich.admixed.R
import com.rich.aduikit.uikit.listener.RcNativeViewHolderListener
import com.rich.aduikit.uikit.ui.helper.XtLottieHelper
import com.rich.aduikit.uikit.utils.RcViewHelper
import unnamed.AdConfigHolder
import unnamed.AdInfoModel
import unnamed.AdType
import unnamed.ApplicationHolder
import unnamed.DensityUtils
import unnamed.RedEnvelopeAnimHelper
import java.util.Random

/**
 * Every field below is a lookup on the same root view. When that view is null, or a layout lacks
 * an id, the field is null, and binding skips that widget.
 */
class RcNativeCommonViewHolder(view: View?) {

    /**
     * 广告容器布局
     */
    val adContainerLayout: ViewGroup? = view?.findViewById(R.id.uikit_layout_ad_container)

    /**
     * 广告附加外部区域布局
     */
    val adExternalAreaLayout: ViewGroup? = view?.findViewById(R.id.uikit_layout_ad_external_area)

    /**
     * 广告来源
     */
    val adSourceTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_source)

    /**
     * 广告标题
     */
    val adTitleTipsTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_titletips)

    /**
     * 广告标题
     */
    val adTitleTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_title)

    /**
     * 广告描述
     */
    val adDescTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_desc)

    /**
     * web图片
     */
    val adLeagueLogoIv: RcLeagueLogoLayout? = view?.findViewById(R.id.uikit_iv_league_logo)

    /**
     * 广告Icon
     */
    val adIconIv: ImageView? = view?.findViewById(R.id.uikit_iv_ad_icon)

    /**
     * 广告配图-大图
     */
    val adBigImageIv: RcAdaptiveView? = view?.findViewById(R.id.uikit_iv_ad_big_image)

    /**
     * 广告配图-小图
     */
    val adSmallImageIv: RcAdaptiveView? = view?.findViewById(R.id.uikit_iv_ad_small_image)

    /**
     * 广告配图-组图-图一
     */
    val adImage1Iv: RcAdaptiveView? = view?.findViewById(R.id.uikit_iv_ad_image_1)

    /**
     * 广告配图-组图-图二
     */
    val adImage2Iv: RcAdaptiveView? = view?.findViewById(R.id.uikit_iv_ad_image_2)

    /**
     * 广告配图-组图-图三
     */
    val adImage3Iv: RcAdaptiveView? = view?.findViewById(R.id.uikit_iv_ad_image_3)

    /**
     * 广告操作-文案
     */
    val adOperateActionTv: View? = view?.findViewById(R.id.uikit_tv_ad_operate_action)

    /**
     * 广告关闭按钮
     */
    val adCloseIv: ImageView? = view?.findViewById(R.id.uikit_ad_iv_close)

    /**
     * 广告浏览量
     */
    val adBrowseCountTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_browse_count)

    /**
     * 广告发布时间
     */
    val adPublishTimeTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_publish_time)

    /**
     * 广告插屏确定离开
     */
    val adConfirmExistTv: View? = view?.findViewById(R.id.uikit_tv_ad_confirm_exit)

    /**
     * 广告插屏继续浏览
     */
    val adContinueBrowsingTv: View? = view?.findViewById(R.id.uikit_tv_ad_continue_browsing)

    /**
     * 开屏广告倒计时文案
     */
    val adCountDownTv: TextView? = view?.findViewById(R.id.uikit_tv_ad_count_down)

    /**
     * 开屏广告skip布局
     */
    val adSkipLayout: RadiusConstraintLayout? = view?.findViewById(R.id.uikit_rc_contraint_layout_ad_skip)

    /**
     * 开屏广告底部
     */
    val adSplashBottomView: View? = view?.findViewById(R.id.uikit_view_ad_splash_bottom)

    /**
     * 开屏广告wifi预加载文案
     */
    val adWifiPreloadLabelTv: TextView? = view?.findViewById(R.id.uikit_tv_wifi_preload_label)

    /**
     * 开屏广告分割线
     */
    val adSkipSplitLineView: View? = view?.findViewById(R.id.uikit_view_skip_split_line)

    /**
     * 开屏广告skip文案
     */
    val adSkipTextLabelTv: TextView? = view?.findViewById(R.id.uikit_tv_skip_text_label)

    /**
     * Recoloured only in scene s-1 when productModel is XXL-10; no other path touches it.
     */
    val splitView: View? = view?.findViewById(R.id.rich_split_line_view)

    /**
     * 开屏广告引导文案
     */
    val adSplashGuideTextTv: RadiusTextView? = view?.findViewById(R.id.uikit_tv_splash_guide_text)

    /**
     * Gets white text in scene s-2 only, together with the three separator views below.
     */
    val tipsSureExistTv: TextView? = view?.findViewById(R.id.uikit_tv_tips_sure_exist)

    /**
     * Separator that scene s-2 tints with the alpha-19 white colour resource; the two views that
     * follow are treated the same way.
     */
    val existLineOneView: View? = view?.findViewById(R.id.uikit_view_exist_line_one)

    val existLineTwoView: View? = view?.findViewById(R.id.uikit_view_exist_line_two)

    val existLineThreeView: View? = view?.findViewById(R.id.uikit_view_exist_line_three)


    /**
     * Animated by RedEnvelopeAnimHelper only when productModel is WZL-5. No other product model
     * starts or stops anything on it here.
     */
    val ivRedEnvelopeIcon: ImageView? = view?.findViewById(R.id.uikit_iv_red_envelope)

    /**
     * 下载进度条
     */
    val downLoadProgressView: RcDownLoadProgressView? = view?.findViewById(R.id.uikit_tv_ad_progress_action)


    // 关闭按钮和不感兴趣按钮位置的自定义
    /**
     * 关闭按钮
     */
    val bottomClose: LinearLayout? = view?.findViewById(R.id.lin_commom)

    /**
     * 带下载信息的关闭按钮
     */
    val downappInfo: LinearLayout? = view?.findViewById(R.id.lin_down_app_info)

    /**
     * 带下载信息的icon
     */
    val ivDownAppIcon: ImageView? = view?.findViewById(R.id.iv_down_app_icon)

    /**
     * 下载信息
     */
    val xp_down_info: ViewGroup? = view?.findViewById(R.id.rel_down_appinfo)

    /**
     * 不感兴趣按钮
     */
    val viewClose: ViewGroup? = view?.findViewById(R.id.unikit_skip_close)

    /**
     * setTitlePositionInteractionView rewrites this container's constraints by titlePosition,
     * pinning it to the top or the bottom of its parent.
     */
    var adTitleClyt: ConstraintLayout? = view?.findViewById(R.id.uikit_tv_ad_title_clyt)
    /**
     * Moved opposite to adTitleClyt by setTitlePositionInteractionView. It also gets a top or
     * bottom background drawable that matches where it ends up.
     */
    var adContentClyt: ConstraintLayout? = view?.findViewById(R.id.uikit_tv_ad_content_clyt)
    /**
     * Only optionNewClosePosition moves this container (productModel XP-8 to XP-11). The older
     * models move adCountDownTv and adCloseIv one by one instead.
     */
    var adCloseClyt: ConstraintLayout? = view?.findViewById(R.id.uikit_ad_close_clyt)

    /**
     *  可操作热区
     */
    var operateHotAreas: TextView? = view?.findViewById(R.id.uikit_tv_operate_hotareas)
    /**
     * In XP-12, a click swaps this icon between the muted and unmuted images according to the mute
     * flag. Nothing else reads the flag here.
     */
    var voiceMute: ImageView? = view?.findViewById(R.id.uikit_iv_ad_voive_mute)



    //////////////////////////////////////////////
    var attent: TextView? = view?.findViewById(R.id.uikit_tv_ad_attent)
    /**
     * Set from adUnion after the XP-12 block: a fixed attribution text for four known union keys,
     * or adDesc for keys containing "API". Any other key leaves the previous text in place.
     */
    var sourceTextView: TextView? = view?.findViewById(R.id.uikit_iv_source)
    /**
     * Praise, collect and comment widgets, together with attent above, are filled in and wired up
     * only when productModel is XP-12.
     */
    var praiseClyt: ConstraintLayout? = view?.findViewById(R.id.uikit_cylt_ad_praise)
    var collectClyt: ConstraintLayout? = view?.findViewById(R.id.uikit_cylt_ad_collect)
    var praiseImg: ImageView? = view?.findViewById(R.id.uikit_iv_ad_praise)
    var collectImg: ImageView? = view?.findViewById(R.id.uikit_iv_ad_collect)
    var commentImg: ImageView? = view?.findViewById(R.id.uikit_iv_ad_comment)
    var praiseLottieView: LottieAnimationView? = view?.findViewById(R.id.uikit_lav_ad_praise)
    var collectLottieView: LottieAnimationView? = view?.findViewById(R.id.uikit_lav_ad_collect)
    var praiseTextView: TextView? = view?.findViewById(R.id.uikit_tv_ad_praise_count)
    var collectgTextView: TextView? = view?.findViewById(R.id.uikit_tv_ad_collect_count)
    var commentTextView: TextView? = view?.findViewById(R.id.uikit_tv_ad_comment_count)
    /**
     * Toggle state for the collect, praise and mute clicks. bindCommonView never resets it, so a
     * recycled holder keeps the last toggled state. mute starts true, which matches the muted
     * icon.
     */
    var collect = false
    var praise = false
    var mute = true


    /**
     * Becomes true on the first close click that starts closeAnimation. Nothing in this class sets
     * it back, so in this holder the animated path runs at most once and later close clicks go
     * straight to toClose.
     */
    var isCloseSperical = false;

    /**
     * 绑定通用视图
     */
    fun bindCommonView(adInfoModel: AdInfoModel, nativeViewHolderListener: RcNativeViewHolderListener?) {
        // Applies scene-specific colours only when a container layout exists. Scene s-1 gives
        // light-background colours to XXL-7..10, and scene s-2 gives a dark translucent background
        // with white text. Any other sceneId keeps the XML styling. All later steps run whatever
        // the scene.
        if (null != adContainerLayout) {
            // The early return leaves bindCommonView entirely, not just this block. With a
            // container present but no current application, no text, image, listener or visibility
            // below is bound.
            val application = ApplicationHolder.getCurrentApplication() ?: return
            // Wrapped in one try, so an exception while styling s-1 is printed and binding goes on
            // with the union text below.
            if (TextUtils.equals(adInfoModel.sceneId, "s-1")) {
                try {
                    val pm = adInfoModel.productModel
                    // XXL-7, XXL-8, XXL-9 and XXL-10 share the white background, dark description,
                    // grey meta texts and blue action background set in this block.
                    if(TextUtils.equals("XXL-7",pm)||TextUtils.equals("XXL-8",pm)||TextUtils.equals("XXL-9",pm)||TextUtils.equals("XXL-10",pm)){
                        try {
                            // A RadiusConstraintLayout draws its background through its delegate,
                            // so the colour goes to the delegate rather than to
                            // View.setBackgroundColor.
                            if (adContainerLayout is RadiusConstraintLayout) {
                                (adContainerLayout as RadiusConstraintLayout).delegate.setBackgroundColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                            } else {
                                adContainerLayout.setBackgroundColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                            }

                        } catch (exception: java.lang.Exception) {
                            // A resource or delegate failure only prints the stack trace; the text
                            // colours below are still applied.
                            exception.printStackTrace()
                        }

                        if (adCloseIv != null) {
                            // Within the group, only XXL-7 and XXL-8 get the alternative close
                            // icon; XXL-9 and XXL-10 keep the layout's icon.
                            if (TextUtils.equals("XXL-7",pm) ||  TextUtils.equals("XXL-8",pm)) {
                                adCloseIv.setImageResource(R.mipmap.iv_rich_xxl_close)
                            }
                        }

                        // The description uses the darker colour resource, and title, source,
                        // publish time and browse count share the grey one. The title being the
                        // lighter text is what the resources give.
                        adDescTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FF262626))
                        adTitleTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FF666666))
                        adSourceTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FF666666))
                        adPublishTimeTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FF666666))
                        adBrowseCountTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FF666666))

                        if (adLeagueLogoIv != null) {
                            // The league logo gets two parsed colours through its own set method,
                            // and colorMode 0. RcLeagueLogoLayout decides what these do.
                            adLeagueLogoIv.set(Color.parseColor("#40FFFFFF"), Color.parseColor("#FFB2B2B2"))
                            adLeagueLogoIv.colorMode = 0
                        }

                        // adOperateActionTv is typed View, so the text colour applies only when it
                        // is actually a TextView. The background below applies to RadiusTextView
                        // or RcOperateActionView.
                        if (adOperateActionTv != null) {
                            if (adOperateActionTv is TextView) {
                                // XXL-10 gets dark action text and a tinted split line; XXL-7..9
                                // get white action text on the blue background set next.
                                if (TextUtils.equals("XXL-10",pm)){
                                    splitView?.setBackgroundColor(Color.parseColor("#66B2B2B2"))
                                    adOperateActionTv.setTextColor(application.resources.getColor(R.color.uikit_color_FF262626))
                                }else{
                                    adOperateActionTv.setTextColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                                }
                            }
                            // Same blue for all four models. The generic action-colour step later
                            // in bindCommonView excludes exactly these models, so this colour
                            // stays.
                            val colorBg = application.resources.getColor(R.color.uikit_color_FF1E9DFF)
                            if (adOperateActionTv is RadiusTextView) {
                                try {
                                    adOperateActionTv.delegate.setBackgroundColor(colorBg)

                                } catch (exception: java.lang.Exception) {
                                    exception.printStackTrace()
                                }
                            } else if (adOperateActionTv is RcOperateActionView) {
                                try {
                                    adOperateActionTv.setPaintColor(colorBg)
                                } catch (exception: java.lang.Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }
                    // Only XXL-7 and XXL-8 recolour the download progress view, and only in scene
                    // s-1; other scenes keep its default colours.
                    if (TextUtils.equals("XXL-7",pm) ||  TextUtils.equals("XXL-8",pm)) {
                        if (downLoadProgressView != null) {
                            val backColor = application.resources.getColor(R.color.uikit_color_FF1E9DFF)  // 背景颜色
                            val processColor = application.resources.getColor(R.color.color_FFFFFF) // 进度颜色
                            downLoadProgressView.setRoundRectBgColor(backColor)
                            downLoadProgressView.setDefaultProgressSoildRectBg(processColor)
                        }
                    }
                }catch (exception:Exception){
                    exception.printStackTrace()
                }
            }else if ((TextUtils.equals(adInfoModel.sceneId, "s-2"))) {
                try {
                    if (adContainerLayout is RadiusConstraintLayout) {
                        (adContainerLayout as RadiusConstraintLayout).delegate.setBackgroundColor(application.resources.getColor(R.color.uikit_color_alpha_50_black))
                    } else {
                        adContainerLayout.setBackgroundColor(application.resources.getColor(R.color.uikit_color_alpha_50_black))
                    }

                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
                val pm = adInfoModel.productModel
                if (adCloseIv != null) {
                    // Product models in this list switch to the alternative close icon in s-2; all
                    // others keep the icon from the layout.
                    if (TextUtils.equals("XXL-1", pm) || TextUtils.equals("XXL-2", pm) ||
                            TextUtils.equals("XXL-3", pm) || TextUtils.equals("XXL-4", pm) ||
                            TextUtils.equals("XXL-7", pm)  || TextUtils.equals("XXL-8", pm) ||
                            TextUtils.equals("XXL-11", pm)  || TextUtils.equals("XXL-12", pm)||
                            TextUtils.equals("XXL-13", pm) || TextUtils.equals("XXL-17", pm) ||  TextUtils.equals("TP-3", pm)
                    ) {
                        adCloseIv.setImageResource(R.mipmap.iv_rich_wzl_close)
                    }
                }

                // In s-2 the description is white and the meta texts use the alpha-30 white
                // resource, the opposite of the s-1 scheme.
                adDescTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                adTitleTv?.setTextColor(application.resources.getColor(R.color.uikit_color_alpha_30_white))
                adSourceTv?.setTextColor(application.resources.getColor(R.color.uikit_color_alpha_30_white))
                adPublishTimeTv?.setTextColor(application.resources.getColor(R.color.uikit_color_alpha_30_white))
                adBrowseCountTv?.setTextColor(application.resources.getColor(R.color.uikit_color_alpha_30_white))

                if (adLeagueLogoIv != null) {
                    adLeagueLogoIv.set(Color.parseColor("#40FFFFFF"), Color.parseColor("#80FFFFFF"))
                }
                // Texts and separators of the exit-confirmation views are lightened for the dark
                // background. Continue-browsing gets a distinct accent colour resource.
                tipsSureExistTv?.setTextColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                existLineOneView?.setBackgroundColor(application.resources.getColor(R.color.uikit_color_alpha_19_white))
                existLineTwoView?.setBackgroundColor(application.resources.getColor(R.color.uikit_color_alpha_19_white))
                existLineThreeView?.setBackgroundColor(application.resources.getColor(R.color.uikit_color_alpha_19_white))
                if (adConfirmExistTv != null) {
                    if (adConfirmExistTv is TextView) {
                        adConfirmExistTv.setTextColor(application.resources.getColor(R.color.uikit_color_FFFFFFFF))
                    }
                }
                if (adContinueBrowsingTv != null) {
                    if (adContinueBrowsingTv is TextView) {
                        adContinueBrowsingTv.setTextColor(application.resources.getColor(R.color.uikit_color_2A81FF))
                    }
                }
            }
        }

        // 具体广告平台
        if (null != adSourceTv) {
            val pm = adInfoModel.productModel
            if (TextUtils.equals("XXL-3", pm) ||
                    TextUtils.equals("XXL-4", pm) ||
                    TextUtils.equals("XXL-27", pm) ||
                    TextUtils.equals("XXL-38", pm) ||
                    TextUtils.equals("XXL-47", pm) ||
                    TextUtils.equals("XXL-48", pm) ||
                    TextUtils.equals("XP-6", pm) ||
                    TextUtils.equals("XP-7", pm) ||
                    TextUtils.equals("XP-16", pm) ||
                    TextUtils.equals("XP-14", pm)) {
            }

            RcViewHelper.safelySetText(adSourceTv, getFromSource(adInfoModel.adUnion))
        }

        // The XP-12 social block uses random counts. They are drawn again on every bind, so a
        // rebind shows different numbers for the same ad.
        if(TextUtils.equals("XP-12", adInfoModel.productModel)){
            attent?.apply {
                // nextInt(16) returns 0..15, so the count shown ranges from 5 to 20; a draw of 0
                // gives "5", followed by the fixed suffix.
                text = "${Random().nextInt(16) + 5}个朋友已关注"
            }
            // 评论
            adInfoModel.trackList?.takeIf { it.isNotEmpty() }?.apply {
                commentTextView?.apply {
                    text = "${adInfoModel.trackList.size}"
                }
                commentImg?.apply {
                    visibility = View.VISIBLE
                }
                commentTextView?.apply {
                    visibility = View.VISIBLE
                }
            } ?: run {
                commentImg?.apply {
                    visibility = View.GONE
                }
                commentTextView?.apply {
                    visibility = View.GONE
                }
            }

            // 赞
            praiseTextView?.apply {
                // nextInt(29) returns 0..28, so praise shows "2k" to "30k". Collect below uses the
                // same range.
                text = "${Random().nextInt(29) + 2}k"
            }

            // 收藏
            collectgTextView?.apply {
                text = "${Random().nextInt(29) + 2}k"
            }

            // The first tap (praise false) hides the static image, shows the Lottie view and plays
            // the praise animation once. The next tap restores the image. The flag flips after the
            // branch, so it records the state just entered.
            praiseClyt?.setOnClickListener {
                if (praise) {
                    praiseImg?.apply { visibility = View.VISIBLE }
                    praiseLottieView?.apply { visibility = View.GONE }
                } else {
                    praiseImg?.apply { visibility = View.GONE }
                    praiseLottieView?.apply { visibility = View.VISIBLE }
                    showLottieAnim(praiseLottieView,"praise" , false)
                }
                praise = !praise
            }

            // Same toggle as praise, using the collect flag, views and "collect" asset folder.
            collectClyt?.setOnClickListener {
                if (collect) {
                    collectImg?.apply { visibility = View.VISIBLE }
                    collectLottieView?.apply { visibility = View.GONE }
                } else {
                    collectImg?.apply { visibility = View.GONE }
                    collectLottieView?.apply { visibility = View.VISIBLE }
                    showLottieAnim(collectLottieView,"collect" , false)
                }
                collect = !collect
            }

            // Comment clicks go to CommentClickListener, built from the model and the listener.
            // The listener may be null here.
            commentImg?.setOnClickListener(CommentClickListener(adInfoModel, nativeViewHolderListener))

            // Flips mute and swaps the icon to match; nothing else reads the flag here. Starting
            // from true, the first tap shows the unmuted icon.
            voiceMute?.setOnClickListener {
                if (mute) {
                    mute = false
                    voiceMute?.apply { setImageResource(R.mipmap.iv_rich_uikit_with_bg_voice_unmute) }
                } else {
                    mute = true
                    voiceMute?.apply { setImageResource(R.mipmap.iv_rich_uikit_with_bg_voice_muted) }
                }
            }
        }

        // Exact match on the adUnion key chooses a fixed attribution string. The else branch only
        // writes when the key contains "API", and then uses adDesc.
        when (adInfoModel.adUnion) {
            "chuanshanjia" -> {
                sourceTextView?.apply { text = "内容由抖音集团提供" }
            }
            "youlianghui" -> {
                sourceTextView?.apply { text = "内容由腾讯集团提供" }
            }
            "kuaishou" -> {
                sourceTextView?.apply { text = "内容由快手集团提供" }
            }
            "baiqingteng" -> {
                sourceTextView?.apply { text = "内容由百度集团提供" }
            }
            else -> {
                if(adInfoModel.adUnion.contains("API")){
                    sourceTextView?.apply { text = adInfoModel.adDesc }
                }
            }
        }

        // 广告标题
        RcViewHelper.safelySetText(adTitleTipsTv, if (!TextUtils.isEmpty(adInfoModel.titleTips)) adInfoModel.titleTips else "天气加载中，稍后更精彩")

        // 广告主题
        RcViewHelper.safelySetText(adTitleTv, if (!TextUtils.isEmpty(adInfoModel.adSourceType)) adInfoModel.adSourceType else adInfoModel.deeplinkUrl)

        // 广告描述
        RcViewHelper.safelySetText(adDescTv, adInfoModel.adAppPackage)

        // 联盟Logo
        if (null != adLeagueLogoIv) {
            // A ready bitmap wins over imageUrl. The bitmap path does not touch visibility, so a
            // logo hidden by an earlier bind stays hidden.
            val bitmap: Bitmap? = adInfoModel.adImage
            if (bitmap != null) {
                adLeagueLogoIv?.setLeagueLogo(bitmap)
            } else {
                // Without a bitmap, the logo is shown only when an application exists and imageUrl
                // is neither null nor blank. Otherwise it is set to GONE.
                val context: Context? = ApplicationHolder.getCurrentApplication()
                val webUrl = adInfoModel.imageUrl
                if (context != null && !webUrl.isNullOrBlank()) {
                    adLeagueLogoIv?.visibility = View.VISIBLE
                    adLeagueLogoIv?.setLeagueLogo(webUrl)
                } else {
                    adLeagueLogoIv?.visibility = View.GONE
                }
            }

        }

        // 广告Icon
        if (null != adIconIv) {
            // extraInfo is used as the icon URL. When empty, the icon becomes INVISIBLE rather
            // than GONE, so it keeps its space in the layout.
            if (!TextUtils.isEmpty(adInfoModel.extraInfo)) {
                adIconIv.visibility = View.VISIBLE
                // The current drawable, if any, becomes the Glide placeholder, so a recycled view
                // keeps showing the old icon until the new one loads, not the default background.
                var placeholderDrawable: Drawable = adIconIv.resources.getDrawable(R.drawable.rich_uikit_image_default_bg)
                if (adIconIv != null && adIconIv.drawable != null) {
                    placeholderDrawable = adIconIv.drawable
                }
                // 这些样式的Icon裁剪为圆形
                val isReplaceLogo = TextUtils.equals("WZL-1", adInfoModel.productModel) ||
                        TextUtils.equals("WZL-2", adInfoModel.productModel) ||
                        TextUtils.equals("WZL-3", adInfoModel.productModel)
                // Glide is bound to the application rather than to an activity. With no
                // application, no request is made and the placeholder is not applied either.
                val app = ApplicationHolder.getCurrentApplication()
                if (null != app) {
                    // WZL-1, WZL-2 and WZL-3 add a CircleCrop transform on top of centerCrop;
                    // every other model gets a square center crop.
                    if (isReplaceLogo) {
                        Glide.with(app).load(adInfoModel.extraInfo).placeholder(placeholderDrawable).centerCrop().apply(RequestOptions.bitmapTransform(
                            CircleCrop())).into(adIconIv)
                    } else {
                        Glide.with(app).load(adInfoModel.extraInfo).placeholder(placeholderDrawable).centerCrop().into(adIconIv)
                    }

                }
            } else {
                adIconIv.visibility = View.INVISIBLE
            }
        }

        // 下载信息Icon
        ivDownAppIcon?.apply {
            // Loads the same extraInfo URL as adIconIv. When it is empty, nothing is requested, so
            // the view keeps whatever it showed before.
            ApplicationHolder.getCurrentApplication()?.run {
                if (!TextUtils.isEmpty(adInfoModel.extraInfo)) {
                    Glide.with(this).load(adInfoModel.extraInfo).placeholder(R.drawable.rich_uikit_image_default_bg).centerCrop().into(ivDownAppIcon);
                }
            }
        }


        // 广告配图-大图
        if (null != adBigImageIv) {
            //广告大图
            adBigImageIv?.loadData(adInfoModel, adInfoModel.landingUrl)
        }

        // 广告配图-小图
        if (null != adSmallImageIv) {
            //广告小图
            adSmallImageIv?.loadData(adInfoModel, adInfoModel.landingUrl)
        }

        // 广告配图-组图
        if (null != adInfoModel.imageUrls) {
            // Slots past the list's end get an empty string. For a two-URL list, image 1 and 2 get
            // URLs and image 3 gets "".
            val imageUrls = adInfoModel.imageUrls
            // 广告组图-图一
            val adImage1 = if (imageUrls!!.size > 0) imageUrls!![0] else ""
            if (null != adImage1Iv) {
                adImage1Iv?.loadData(adInfoModel, adImage1)
            }
            // 广告组图-图二
            val adImage2 = if (imageUrls!!.size > 1) imageUrls!![1] else ""
            if (null != adImage1Iv && null != adImage2Iv) {
                adImage2Iv?.loadData(adInfoModel, adImage2)
            }
            // 广告组图-图三
            val adImage3 = if (imageUrls!!.size > 2) imageUrls!![2] else ""
            // The third image is loaded independently of the first two views.
            if (null != adImage3Iv) {
                adImage3Iv?.loadData(adInfoModel, adImage3)
            }
        }

        // 按钮动效
        if (null != adOperateActionTv && adOperateActionTv is RadiusTextView) {
            // The button animation style is applied to every RadiusTextView action view except
            // XP-4 with buttonStyle 3. Errors from the animation call are printed and ignored.
            try {
                if (TextUtils.equals("XP-4", adInfoModel.productModel) &&
                        adInfoModel.buttonStyle == 3
                ) {
                } else {
                    (adOperateActionTv as RadiusTextView).setButtonStyleAnimation(adInfoModel.buttonStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 广告操作
        if (null != adOperateActionTv) {
            // The action label text comes from clickUrl, and only when the action view is a
            // TextView.
            if (adOperateActionTv is TextView) {
                RcViewHelper.safelySetText(adOperateActionTv, adInfoModel.clickUrl)
            }
            val pm = adInfoModel.productModel
            // These models keep colours chosen elsewhere: XXL-7..10 from the s-1 scene block.
            // Everything else gets blue, or, for XF-4, the yellow colour resource.
            if (!TextUtils.equals("XXL-7",pm) &&  !TextUtils.equals("XXL-8",pm)&& !TextUtils.equals("XXL-9",pm)&&!TextUtils.equals("XXL-10",pm) && !TextUtils.equals("XXL-38",pm) && !TextUtils.equals("XP-5", pm)) {
                if (adOperateActionTv is RadiusTextView) {
                    try {
                        // colorBg is null when no application exists; the non-null assertion then
                        // throws, and the catch only prints it, leaving the old background.
                        val colorBg: Int? = if (TextUtils.equals("XF-4", pm)) {
                            ApplicationHolder.getCurrentApplication()?.resources?.getColor(R.color.uikit_color_FFFFBE06)
                        } else {
                            ApplicationHolder.getCurrentApplication()?.resources?.getColor(R.color.uikit_color_FF1E9DFF)
                        }
                        (adOperateActionTv as RadiusTextView).delegate.setBackgroundColor(colorBg!!)
                    } catch (exception: java.lang.Exception) {
                        exception.printStackTrace()
                    }
                } else if (adOperateActionTv is RcOperateActionView) {
                    try {
                        val colorBg = ApplicationHolder.getCurrentApplication()?.resources?.getColor(R.color.uikit_color_FF1E9DFF)
                        (adOperateActionTv as RcOperateActionView).setPaintColor(colorBg!!)
                    } catch (exception: java.lang.Exception) {
                        exception.printStackTrace()
                    }
                }
            }

        }

        // 广告整图区域
        if (null != adExternalAreaLayout) {
            // A click anywhere on the external area goes to CloseClickListener5 with the same
            // listener.
            adExternalAreaLayout?.setOnClickListener(CloseClickListener5(nativeViewHolderListener))
        }

        // 广告-关闭
        if (adCloseIv != null) {
            // The productModel is read at click time, not at bind time. For an XP model other than
            // XP-9 with closePosition 2, the first tap runs closeAnimation instead of closing. For
            // example, XP-3 animates on the first tap and calls toClose on the second.
            adCloseIv?.setOnClickListener {
                val pro = adInfoModel.productModel
                // contains is a substring test, so any model whose name includes "XP" takes this
                // branch.
                if (pro.contains("XP")) {
                    if (adInfoModel.productModel != "XP-9" && !isCloseSperical && adInfoModel.closePosition == 2) {
                        isCloseSperical = true
                        closeAnimation(adInfoModel,nativeViewHolderListener)
                        return@setOnClickListener
                    }
                }
                nativeViewHolderListener?.toClose()
            }

        }
        // 广告-不感兴趣
        viewClose?.setOnClickListener(CloseClickListener7(nativeViewHolderListener))


        // 广告浏览量、发布时间
        RcViewHelper.setRandomTimeTextView(adPublishTimeTv)
        // Only XXL-38 asks setRandomBrowseCount to drop the separator. The count is derived from
        // refreshCount by RcViewHelper.
        val isRemoveSeperator = (TextUtils.equals("XXL-38", adInfoModel.productModel))
        RcViewHelper.setRandomBrowseCount(adBrowseCountTv, adInfoModel.refreshCount, isRemoveSeperator)

        // 广告确定离开
        if (null != adConfirmExistTv) {
            adConfirmExistTv?.setOnClickListener { }
        }

        // 广告继续浏览
        if (null != adContinueBrowsingTv) {
            adContinueBrowsingTv?.setOnClickListener { }
        }
        // 开屏广告skip布局
        bindActionSplashView(adInfoModel, nativeViewHolderListener)
        // A positive pollInterval hands countdown handling to the listener. Zero or negative shows
        // the close icon instead, with the countdown text visible only for XP-12.
        if (adInfoModel.pollInterval > 0) {
            if (null != adCountDownTv) {
                if (nativeViewHolderListener != null) {
                    // enableActionUpload is true only when both the skip layout and the guide text
                    // exist in this layout.
                    val enableActionUpload = adSkipLayout != null && adSplashGuideTextTv != null
                    val pm = adInfoModel.productModel
                    // These five models also ask the listener to change the countdown background
                    // size.
                    val needChangeBgSize = TextUtils.equals("XP-12", pm)  || TextUtils.equals("XP-14", pm) || TextUtils.equals("XP-16", pm)  || TextUtils.equals("XP-15", pm)  || TextUtils.equals("PH-4", pm)
                    // Suffix text chosen per model and passed to the listener. Models not listed
                    // pass "", and PH-4 passes the fixed marker "PH".
                    var dynamicStr = ""
                    if (TextUtils.equals("XP-12", pm)) {
                        dynamicStr = "s 后呈现最新天气"
                    } else if (TextUtils.equals("XP-14", pm) || TextUtils.equals("XP-16", pm) ) {
                        dynamicStr = "s 后自动关闭"
                    }
                    else if (TextUtils.equals("XP-15", pm) ) {
                        dynamicStr = "s 后呈现最新天气"
                    }
                    else if (TextUtils.equals("PH-4", pm) ) {
                        dynamicStr = "PH"
                    }
                    nativeViewHolderListener.onCountDownTimer(
                        adCountDownTv, adCloseIv,
                        adSkipLayout, enableActionUpload,
                        adInfoModel.pollInterval, needChangeBgSize, dynamicStr
                    )
                }
                // Runs even when the listener is null: XP-14 and XP-16 make the countdown text
                // itself clickable, through different close listener classes.
                if (TextUtils.equals("XP-14", adInfoModel.productModel)) {
                    adCountDownTv?.apply {
                        setOnClickListener(CloseClickListener10(nativeViewHolderListener))
                    }
                }
                if (TextUtils.equals("XP-16", adInfoModel.productModel)) {
                    adCountDownTv?.apply {
                        setOnClickListener(CloseClickListener11(nativeViewHolderListener))
                    }
                }
            }
        } else {
            // No countdown: skip split line and the not-interested button are hidden and the close
            // icon shown. Later steps can still change these.
            if (TextUtils.equals("XP-12", adInfoModel.productModel)) {
                adCountDownTv?.visibility = View.VISIBLE
            } else {
                adCountDownTv?.visibility = View.GONE
            }
            adSkipSplitLineView?.visibility = View.GONE
            adCloseIv?.visibility = View.VISIBLE
            viewClose?.visibility = View.GONE
        }
        // Constraint rewrites run after all visibility changes and only touch XP product models.
        setClosePositionInteractionView(adInfoModel)
        setTitlePositionInteractionView(adInfoModel)

        if (TextUtils.equals("WZL-5", adInfoModel.productModel)) {
            RedEnvelopeAnimHelper.instance.startAnim(ivRedEnvelopeIcon)
        }

        // Runs after the countdown branch, so it wins: adGroupId 0 hides the close icon even where
        // the non-countdown branch just made it visible. A null adGroupId changes nothing.
        val adGroupId = adInfoModel.adGroupId
        if (adGroupId != null && adGroupId == 0) {
            adCloseIv?.visibility = View.INVISIBLE
            if (TextUtils.equals("XP-12", adInfoModel.productModel)) {
                adCountDownTv?.visibility = View.VISIBLE
            } else {
                adCountDownTv?.visibility = View.GONE
            }
        }


        // reportCount 0 hides both the action and the progress views, and 1 shows only the action
        // view. Any other value leaves both as the layout or an earlier bind left them.
        when (adInfoModel.reportCount) {
            0 -> {
                adOperateActionTv?.visibility = View.GONE
                downLoadProgressView?.visibility = View.GONE
            }
            1 -> {
                adOperateActionTv?.visibility = View.VISIBLE
                downLoadProgressView?.visibility = View.GONE
            }
        }

        val productModel = adInfoModel.productModel
        // Download info shows only for XP-1, XXL-4 and XXL-13 with a non-empty bidToken. This is
        // narrower than isShowDownInfo.
        val isHasDownInfo = ((TextUtils.equals("XP-1", productModel) ||
                TextUtils.equals("XXL-4", productModel) ||
                TextUtils.equals("XXL-13", productModel)) && !TextUtils.isEmpty(adInfoModel.bidToken))
        if (!isHasDownInfo) {
            bottomClose?.visibility = View.VISIBLE
            downappInfo?.visibility = View.GONE
        } else {

            // The download panel reuses model fields: bidToken as title, downloadInfo as detail,
            // and appName prefixed with "V" as version.
            downappInfo?.let { mAppInfo ->
                val tvTitle: TextView? = mAppInfo.findViewById(R.id.tv_ad_title)
                val tvDownInfo: TextView? = mAppInfo.findViewById(R.id.tv_ad_down_info)
                val tvVersion: TextView? = mAppInfo.findViewById(R.id.tv_ad_version)
                tvTitle?.text = adInfoModel.bidToken
                tvDownInfo?.text = adInfoModel.downloadInfo
                tvVersion?.text = "V" + adInfoModel.appName
            }
            // Showing download info hides the browse count for every model except XP-1.
            xp_down_info?.let {
                it.visibility = View.VISIBLE
                if (adBrowseCountTv != null) {
                    if (productModel != "XP-1") {
                        adBrowseCountTv.visibility = View.GONE
                    }
                }

                val tvPermision = it.findViewById<View>(R.id.tv_ad_permission)
                val tvAgreement = it.findViewById<View>(R.id.tv_down_agreement)
                tvPermision?.setOnClickListener { }
                tvAgreement?.setOnClickListener { }
            }

            // XXL-13 keeps the bottom close row alongside the download panel; the other download
            // models hide it.
            bottomClose?.let {
                if (productModel != "XXL-13") {
                    it.visibility = View.GONE
                }
            }
            downappInfo?.visibility = View.VISIBLE
        }

        // Hot areas are visible only for KP-1..4 and XP-15, and only when isAdEnabled is true;
        // otherwise always GONE.
        if ((TextUtils.equals("KP-1", productModel) || TextUtils.equals("KP-2",
                productModel) || TextUtils.equals("KP-3", productModel) ||TextUtils.equals("KP-4", productModel) || TextUtils.equals("XP-15", productModel))
                && adInfoModel.isAdEnabled) {
            operateHotAreas?.visibility = View.VISIBLE
        } else {
            operateHotAreas?.visibility = View.GONE
        }
    }

    /**
     * Used for XP-8..11. It moves the close container around adContainerLayout by closePosition.
     * In ConstraintLayout params, 0 is PARENT_ID and -1 is UNSET, so each case sets some anchors
     * and clears the rest. Both views must have ConstraintLayout.LayoutParams, or the casts throw.
     * A closePosition outside 0..5 changes nothing.
     */
    private fun optionNewClosePosition(adCloseClyt: ConstraintLayout?, adInfo: AdInfoModel, adContainerLayout: ViewGroup) {
        adCloseClyt?.let {
            if (it.layoutParams != null) {
                val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                val adContainerParams = adContainerLayout.layoutParams as ConstraintLayout.LayoutParams
                when (adInfo.closePosition) {
                    0 -> {
                        contentParams.apply {
                            // closePosition 0: pinned to the container's left and the parent's
                            // top. The container's topToBottom is cleared so it no longer sits
                            // below the close row.
                            leftToLeft = adContainerLayout.id
                            topToTop = 0
                            rightToRight = -1
                            bottomToBottom = -1
                        }
                        adContainerParams.apply {
                            topToBottom = -1
                        }
                    }
                    // closePosition 5: the close row is centred horizontally in the parent, and
                    // the container is chained below it by setting topToBottom to the close row's
                    // id.
                    5 -> {
                        contentParams.apply {
                            leftToLeft = 0
                            topToTop = -1
                            rightToRight = 0
                            bottomToBottom = -1
                        }
                        adContainerParams.apply {
                            topToBottom =  it.id
                        }
                    }
                    // closePosition 2: mirror of 0, anchored to the container's right edge and the
                    // parent's top.
                    2 -> {
                        contentParams.apply {
                            leftToLeft = -1
                            topToTop = 0
                            rightToRight = adContainerLayout.id
                            bottomToBottom = -1
                        }
                        adContainerParams.apply {
                            topToBottom = -1
                        }
                    }
                    // closePosition 3 and 1 anchor to the parent's bottom, on the container's left
                    // and right edge respectively.
                    3 -> {
                        contentParams.apply {
                            leftToLeft = adContainerLayout.id
                            topToTop = -1
                            rightToRight = -1
                            bottomToBottom = 0
                        }
                        adContainerParams.apply {
                            topToBottom =  -1
                        }
                    }
                    1 -> {
                        contentParams.apply {
                            leftToLeft = -1
                            topToTop = -1
                            rightToRight = adContainerLayout.id
                            bottomToBottom = 0
                        }
                        adContainerParams.apply {
                            topToBottom = -1
                        }
                    }
                    // closePosition 4: the close row sits below the container, centred
                    // horizontally, and the container's own topToBottom is cleared.
                    4 -> {
                        contentParams.apply {
                            leftToLeft = 0
                            topToTop = -1
                            topToBottom = adContainerLayout.id
                            rightToRight = 0
                            bottomToBottom = -1
                        }
                        adContainerParams.apply {
                            topToBottom = -1
                        }

                    }
                }
            }
        }
    }

    /**
     * Used for XP-1..7. It repositions the countdown text and then the close icon using the same
     * closePosition rules. XP-3, XP-4 and XP-5 count as download layouts here, with their own
     * margins. Positions 3, 1 and 4 are only handled for models outside that group; for those
     * models other values leave the params untouched.
     */
    private fun optionClosePosition(adCountDownTv: TextView?, adInfo: AdInfoModel, adContainerLayout: ViewGroup, adCloseIv: ImageView?) {
        val isHasDownInfo = (TextUtils.equals("XP-3", adInfo.productModel) || TextUtils.equals("XP-4", adInfo.productModel) || TextUtils.equals("XP-5", adInfo.productModel))
        adCountDownTv?.let {
            if (it.layoutParams != null) {
                val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                val closePosition = adInfo.closePosition
                // Cases are tried in order, so 0, 5 and 2 apply to every model. The last branch
                // catches all other positions, but only for non-download models.
                when {
                    closePosition == 0 -> {
                        contentParams.apply {
                            leftToLeft = 0
                            topToTop = 0
                            rightToRight = -1
                            // For XP-4 the countdown is constrained to both parent top and bottom,
                            // which centres it vertically; other models anchor it to the top only.
                            if (TextUtils.equals("XP-4", adInfo.productModel)) {
                                bottomToBottom = 0
                            } else {
                                bottomToBottom = -1
                            }
                            if (isHasDownInfo) {
                                leftMargin = DensityUtils.dpToPx(20f)
                                // This local shadows the LayoutParams field of the same name,
                                // which is why the result is written back through this.topMargin.
                                // XP-5 gives the value for 40f, XP-4 gives 0, and XP-3 the value
                                // for 12f.
                                var topMargin = DensityUtils.dpToPx(12f)
                                if (TextUtils.equals("XP-5", adInfo.productModel)) {
                                    topMargin = DensityUtils.dpToPx(40f)
                                } else if (TextUtils.equals("XP-4", adInfo.productModel)) {
                                    topMargin = 0
                                } else {
                                    topMargin = DensityUtils.dpToPx(12f)
                                }
                                this.topMargin = topMargin
                            }
                        }
                    }
                    // closePosition 5 centres the countdown horizontally at the parent's top, with
                    // no margin change.
                    closePosition == 5 -> {
                        contentParams.apply {
                            leftToLeft = 0
                            topToTop = 0
                            rightToRight = 0
                            bottomToBottom = -1
                        }
                    }
                    closePosition == 2 -> {
                        contentParams.apply {
                            leftToLeft = -1
                            topToTop = 0
                            rightToRight = 0
                            if (TextUtils.equals("XP-4", adInfo.productModel)) {
                                bottomToBottom = 0
                            } else {
                                bottomToBottom = -1
                            }
                            // For download models in position 2, the top margin uses the same
                            // XP-5/XP-4/XP-3 choice as position 0, and a right margin replaces the
                            // left one.
                            if (isHasDownInfo) {
                                contentParams.apply {
                                    var topMargin = DensityUtils.dpToPx(12f)
                                    if (TextUtils.equals("XP-5", adInfo.productModel)) {
                                        topMargin = DensityUtils.dpToPx(40f)
                                    } else if (TextUtils.equals("XP-4", adInfo.productModel)) {
                                        topMargin = 0
                                    } else {
                                        topMargin = DensityUtils.dpToPx(12f)
                                    }
                                    this.topMargin = topMargin
                                }
                                rightMargin = DensityUtils.dpToPx(20f)
                            }
                        }
                    }
                    // Positions 3 and 1 place the countdown below the container, on the parent's
                    // left or right; 4 centres it. topToTop is cleared so the new topToBottom is
                    // the only vertical anchor.
                    !isHasDownInfo -> {
                        when (closePosition) {
                            3 -> {
                                contentParams.apply {
                                    leftToLeft = 0
                                    topToBottom = adContainerLayout.id
                                    rightToRight = -1
                                    bottomToBottom = -1
                                    topToTop = -1
                                }
                            }
                            1 -> {
                                contentParams.apply {
                                    leftToLeft = -1
                                    topToBottom = adContainerLayout.id
                                    rightToRight = 0
                                    bottomToBottom = -1
                                    topToTop = -1
                                }
                            }
                            4 -> {
                                contentParams.apply {
                                    leftToLeft = 0
                                    topToBottom = adContainerLayout.id
                                    rightToRight = 0
                                    bottomToBottom = -1
                                    topToTop = -1
                                }
                            }
                        }
                        // Set for every position reaching this branch, including ones the inner
                        // when ignores. For example, XP-2 with closePosition 6 still gets the 80f
                        // margin. XP-8 never reaches this method.
                        if (!TextUtils.equals("XP-8", adInfo.productModel) &&
                                !TextUtils.equals("XP-2", adInfo.productModel)) {
                            contentParams.topMargin = DensityUtils.dpToPx(20f)
                        } else {
                            contentParams.topMargin = DensityUtils.dpToPx(80f)
                        }
                    }
                }
            }
        }
        // The close icon follows the countdown's rules, except that position 0 goes through
        // changeLayoutParam. For XP-4 in position 2, the icon is not given the extra bottom
        // anchor.
        adCloseIv?.let {
            if (it.layoutParams != null) {
                val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                val closePosition = adInfo.closePosition
                when {
                    closePosition == 0 -> {
                        changeLayoutParam(contentParams, adInfo)
                    }
                    closePosition == 5 -> {
                        contentParams.apply {
                            leftToLeft = 0
                            topToTop = 0
                            rightToRight = 0
                            bottomToBottom = -1

                        }
                    }
                    closePosition == 2 -> {
                        contentParams.apply {
                            leftToLeft = -1
                            topToTop = 0
                            rightToRight = 0
                            bottomToBottom = -1
                            if (isHasDownInfo) {
                                rightMargin = DensityUtils.dpToPx(20f)
                                var topMargin = DensityUtils.dpToPx(12f)
                                if (TextUtils.equals("XP-5", adInfo.productModel)) {
                                    topMargin = DensityUtils.dpToPx(40f)
                                } else if (TextUtils.equals("XP-4", adInfo.productModel)) {
                                    topMargin = 0
                                } else {
                                    topMargin = DensityUtils.dpToPx(12f)
                                }
                                this.topMargin = topMargin
                            }
                        }
                    }
                    !isHasDownInfo -> {
                        when (closePosition) {
                            3 -> {
                                contentParams.apply {
                                    leftToLeft = 0
                                    topToBottom = adContainerLayout.id
                                    rightToRight = -1
                                    bottomToBottom = -1
                                    topToTop = -1
                                }
                            }
                            1 -> {
                                contentParams.apply {
                                    leftToLeft = -1
                                    topToBottom = adContainerLayout.id
                                    rightToRight = 0
                                    bottomToBottom = -1
                                    topToTop = -1
                                }
                            }
                            4 -> {
                                contentParams.apply {
                                    leftToLeft = 0
                                    topToTop = -1
                                    topToBottom = adContainerLayout.id
                                    rightToRight = 0
                                    bottomToBottom = -1
                                }
                            }
                        }

                        if (!TextUtils.equals("XP-8", adInfo.productModel) &&
                                !TextUtils.equals("XP-2", adInfo.productModel)) {
                            contentParams.topMargin = DensityUtils.dpToPx(20f)
                        } else {
                            contentParams.topMargin = DensityUtils.dpToPx(80f)
                        }

                    }
                }
            }
        }
    }

    /**
     * 互动关闭位置设置
     */
    private fun setClosePositionInteractionView(adInfo: AdInfoModel?) {
        // Entry point for close placement. It splits XP-1..11 between the container-based and the
        // per-view methods. Models outside that list, and a null adContainerLayout, leave the
        // layout's own positions.
        if (adInfo == null) {
            return
        }
        val pm = adInfo.productModel
        val isSetPro = TextUtils.equals("XP-1", pm) || TextUtils.equals("XP-2", pm)
                || TextUtils.equals("XP-3", pm) || TextUtils.equals("XP-4", pm) || TextUtils.equals("XP-5", pm)
                || TextUtils.equals("XP-6", pm) || TextUtils.equals("XP-7", pm) || TextUtils.equals("XP-8", pm)
                || TextUtils.equals("XP-9", pm) || TextUtils.equals("XP-10", pm)|| TextUtils.equals("XP-11", pm)
        if (isSetPro && adContainerLayout != null) {
            // XP-8..11 move the whole close container; XP-1..7 move the countdown text and close
            // icon separately.
            if (TextUtils.equals("XP-8", pm)
                || TextUtils.equals("XP-9", pm)
                || TextUtils.equals("XP-10", pm)
                || TextUtils.equals("XP-11", pm)) {
                optionNewClosePosition(adCloseClyt, adInfo, adContainerLayout)
            } else {
                optionClosePosition(adCountDownTv,adInfo, adContainerLayout, adCloseIv)
            }
        }
    }

    /**
     * 互动标题位置设置
     */
    private fun setTitlePositionInteractionView(adInfo: AdInfoModel?) {
        // Only XP-1..8 are repositioned, and only for titlePosition 0 or 1; other values keep the
        // XML constraints.
        if (adInfo == null) {
            return
        }
        val pm = adInfo.productModel
        val isSetPro = TextUtils.equals("XP-1", pm) || TextUtils.equals("XP-2", pm)
                || TextUtils.equals("XP-3", pm) || TextUtils.equals("XP-4", pm) || TextUtils.equals("XP-5", pm)
                || TextUtils.equals("XP-6", pm) || TextUtils.equals("XP-7", pm) || TextUtils.equals("XP-8", pm)
        if (isSetPro && adContainerLayout != null) {
            when (adInfo.titlePosition) {
                // titlePosition 0 puts the title at the top and the content at the bottom with the
                // bottom-style background. Only anchors are added, so existing bottom or top
                // constraints from the layout stay unless the other case clears them.
                0 -> {
                    adTitleClyt?.let {
                        if (it.layoutParams != null) {
                            val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                            contentParams.apply {
                                leftToLeft = 0
                                topToTop = 0
                                rightToRight = 0
                            }
                        }
                    }
                    adContentClyt?.let {
                        if (it.layoutParams != null) {
                            val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                            contentParams.apply {
                                leftToLeft = 0
                                bottomToBottom = 0
                                rightToRight = 0
                            }
                            adContentClyt?.setBackgroundResource(R.drawable.rich_native_bg_bottom)
                        }
                    }
                }
                // titlePosition 1 swaps them: the title is pinned to the bottom with its top
                // anchor cleared, and the content to the top with its bottom anchor cleared.
                1 -> {
                    adTitleClyt?.let {
                        if (it.layoutParams != null) {
                            val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                            contentParams.apply {
                                leftToLeft = 0
                                topToTop = -1
                                rightToRight = 0
                                bottomToBottom = 0
                            }
                        }
                    }
                    adContentClyt?.let {
                        if (it.layoutParams != null) {
                            val contentParams = it.layoutParams as ConstraintLayout.LayoutParams
                            contentParams.apply {
                                topToTop = 0
                                leftToLeft = 0
                                bottomToBottom = -1
                                rightToRight = 0
                            }
                            adContentClyt?.setBackgroundResource(R.drawable.rich_native_bg_top)
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a new XtLottieHelper on every call. Assets are read from the folder named by dir, so
     * "praise" loads praise/images and praise/data.json. The application may be null when passed
     * on.
     */
    private fun showLottieAnim(lottieView: LottieAnimationView?, dir: String, repeat: Boolean){
        lottieView?.apply {
            val xtService = XtLottieHelper(this)
            xtService.setLottieVisible(View.VISIBLE)
            xtService.setImageVisible(View.GONE)
            xtService.setImageAssetsFolder("${dir}/images")
            xtService.startRepeat(ApplicationHolder.getCurrentApplication(), null, "${dir}/data.json", repeat)
        }
    }

    /**
     * Pins the view to the parent's top-left corner and clears the right and bottom anchors. For
     * XP-3, XP-4 and XP-5 it also sets a left margin and a model-specific top margin (40f for
     * XP-5, 0 for XP-4, 12f otherwise). Shared by optionClosePosition for position 0 and by
     * closeAnimation for bannerSize "1".
     */
    private fun changeLayoutParam(contentParams: ConstraintLayout.LayoutParams, adInfo: AdInfoModel) {
        var isHasDownInfo = (TextUtils.equals("XP-3", adInfo.productModel) || TextUtils.equals("XP-4", adInfo.productModel) || TextUtils.equals("XP-5", adInfo.productModel))
        contentParams.apply {
            leftToLeft = 0
            topToTop = 0
            rightToRight = -1
            bottomToBottom = -1
            if (isHasDownInfo) {
                leftMargin = DensityUtils.dpToPx(20f)
                var topMargin = DensityUtils.dpToPx(12f)
                if (TextUtils.equals("XP-5", adInfo.productModel)) {
                    topMargin = DensityUtils.dpToPx(40f)
                } else if (TextUtils.equals("XP-4", adInfo.productModel)) {
                    topMargin = 0
                } else {
                    topMargin = DensityUtils.dpToPx(12f)
                }
                this.topMargin = topMargin
            }
        }
    }

    /**
     * 开屏布局设置
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindActionSplashView(adInfo: AdInfoModel, nativeViewHolderListener: RcNativeViewHolderListener?) {
        // Styles the splash guide only when both the guide text and the big image exist. Its text
        // is adCode, set before splashStyle decides visibility. Style 0 hides it, style 1 makes a
        // full-width strip at the image's bottom, and style 2 makes a rounded tag at the image's
        // bottom-right. Other styles change only the text.
        adSplashGuideTextTv?.let {
            if (it.layoutParams != null && adBigImageIv!= null) {
                val adSplashGuideLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                RcViewHelper.safelySetText(it, adInfo.adCode)
                when (adInfo.splashStyle) {
                    0 -> {
                        it.visibility = View.GONE
                        adLeagueLogoIv?.delegate?.setTopRightRadius(DensityUtils.dpToPx(4f))
                    }
                    // In style 1 with a non-empty adCode, the league logo moves to the parent's
                    // top-left with fixed margins and radius 7. Without adCode, only its top-right
                    // corner radius is set, as in styles 0 and 2.
                    1 -> {
                        if (!TextUtils.isEmpty(adInfo.adCode)) {
                            adLeagueLogoIv?.let {
                                if (it.layoutParams != null) {
                                    val leagueLogoLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                                    leagueLogoLayoutParams.apply {
                                        leftToLeft = 0
                                        topToTop = 0
                                        bottomToBottom = -1
                                        rightToRight = -1

                                        topMargin = DensityUtils.dpToPx(5f)
                                        leftMargin = DensityUtils.dpToPx(12f)
                                    }
                                    it.delegate.setRadius(7)
                                }
                            }
                        } else {
                            adLeagueLogoIv?.delegate?.setTopRightRadius(DensityUtils.dpToPx(4f))
                        }
                        it.visibility = View.VISIBLE
                        // The guide is anchored to the big image's left, right and bottom with no
                        // margins, so it spans the image width along its bottom edge, with a right
                        // arrow icon.
                        adSplashGuideLayoutParams.apply {
                            leftToLeft = adBigImageIv!!.id
                            topToTop = -1
                            rightToRight = adBigImageIv!!.id
                            bottomToBottom = adBigImageIv!!.id
                            topMargin = 0
                            bottomMargin = 0
                            leftMargin = 0
                            rightMargin = 0
                        }
                        val rightIcon = it.context.resources.getDrawable(R.mipmap.iv_rich_uikit_splash_grey_right_arrow)
                        it.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null)

                        // compoundDrawablePadding takes raw pixels, so 4 here and 9 in style 2 are
                        // not passed through DensityUtils like the other sizes.
                        it.compoundDrawablePadding = 4
                        val iconLeftPadding = DensityUtils.dpToPx(12f)
                        it.setPadding(iconLeftPadding,0,iconLeftPadding,0)

                    }
                    2 -> {
                        adLeagueLogoIv?.delegate?.setTopRightRadius(DensityUtils.dpToPx(4f))
                        it.visibility = View.VISIBLE
                        it.delegate.apply {
                            setTopLeftRadius(DensityUtils.dpToPx(50f))
                            setBottomLeftRadius(DensityUtils.dpToPx(50f))
                        }
                        // Half the value from DensityUtils.getScreenWidth caps the tag's width.
                        // The left corners are rounded with the value for 50f, giving a pill shape
                        // against the right edge.
                        it.maxWidth = DensityUtils.getScreenWidth() / 2

                        adSplashGuideLayoutParams.apply {
                            leftToLeft = -1
                            topToTop = -1
                            rightToRight = adBigImageIv!!.id
                            bottomToBottom = adBigImageIv!!.id
                            topMargin = 0
                            bottomMargin = DensityUtils.dpToPx(12f)
                            leftMargin = 0
                            rightMargin = 0
                        }

                        val leftIcon = it.context.resources.getDrawable(R.mipmap.iv_rich_uikit_splash_hand_guide)
                        it.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null)

                        it.compoundDrawablePadding = 9
                        it.setPadding(DensityUtils.dpToPx(9.5f),0,DensityUtils.dpToPx(5.5f),0)

                    }
                }
            }
        }

        // Read once up front. If config or splashBottomHeight is null, the non-null assertion
        // further down throws inside its try, and the bottom view is left unchanged.
        val adSplashBottomHeight = AdConfigHolder.config?.splashBottomHeight
        // 适配Wifi预加载文案
        adWifiPreloadLabelTv?.let {
            // The Wi-Fi preload label is visible only when adShowConfig equals AdType.VIDEO_TYPE,
            // and otherwise GONE.
            if (adInfo.adShowConfig == AdType.VIDEO_TYPE) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // 适配skip布局
        adSkipLayout?.let {
            // The skip layout gets its click listener and placement only when the split line,
            // countdown and skip label views all exist.
            if (adSkipSplitLineView != null && adCountDownTv != null && adSkipTextLabelTv != null) {
                adSkipLayout?.setOnClickListener(SplashCloseClickListener(nativeViewHolderListener))
                if (it.layoutParams != null) {
                    // wifi预加载view
                    adWifiPreloadLabelTv?.let {
                        if (it.layoutParams != null) {
                            val wifiPreloadLabelLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                            // With closePosition 2 the skip layout sits at the top right (see
                            // below), so the Wi-Fi label takes the larger right margin (66F
                            // instead of 12F).
                            if (adInfo.closePosition != 2) {
                                wifiPreloadLabelLayoutParams.rightMargin = DensityUtils.dpToPx(12F)
                            } else {
                                wifiPreloadLabelLayoutParams.rightMargin = DensityUtils.dpToPx(66F)
                            }
                        }
                    }
                    // The skip layout is repositioned only when the splash guide view exists.
                    // closePosition 0..3 pick one of the four corners with fixed margins; any
                    // other value leaves it where the layout put it.
                    adSplashGuideTextTv?.let {
                        val adSkipLayoutParams = adSkipLayout?.layoutParams as ConstraintLayout.LayoutParams
                        when (adInfo.closePosition) {
                            0 -> {
                                adSkipLayoutParams.apply {
                                    leftToLeft = 0
                                    topToTop = 0
                                    rightToRight = -1
                                    bottomToBottom = -1
                                    topMargin = DensityUtils.dpToPx(20f)
                                    leftMargin = DensityUtils.dpToPx(8f)
                                }
                            }
                            1 -> {
                                adSkipLayoutParams.apply {
                                    leftToLeft = -1
                                    topToTop = -1
                                    rightToRight = 0
                                    bottomToBottom = 0
                                    rightMargin = DensityUtils.dpToPx(12f)
                                    bottomMargin = DensityUtils.dpToPx(20f)
                                }

                            }
                            2 -> {
                                adSkipLayoutParams.apply {
                                    leftToLeft = -1
                                    topToTop = 0
                                    rightToRight = 0
                                    bottomToBottom = -1
                                    topMargin = DensityUtils.dpToPx(20f)
                                    rightMargin = DensityUtils.dpToPx(8f)
                                }
                            }
                            3 -> {
                                adSkipLayoutParams.apply {
                                    leftToLeft = 0
                                    topToTop = -1
                                    rightToRight = -1
                                    bottomToBottom = 0
                                    leftMargin = DensityUtils.dpToPx(12f)
                                    bottomMargin = DensityUtils.dpToPx(20f)
                                }

                            }
                            else -> {}
                        }
                    }
                }
            }

        }


        // 获取启动图底部View高度，并设置为自定义底部的高度

        try {
            // A height of zero or less keeps the layout's height. A positive height is applied,
            // and outside the formal environment the bottom view also turns white. A null
            // isIsFormal throws and is caught after the height has been set.
            if (adSplashBottomView != null) {
                if (adSplashBottomHeight!! > 0) {
                    adSplashBottomView.layoutParams.height = adSplashBottomHeight
                    if (!AdConfigHolder.config?.isIsFormal!!) {
                        // 非正式环境下底部显示白色背景
                        adSplashBottomView.setBackgroundColor(Color.WHITE)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on the first qualifying close tap instead of toClose. bannerSize "1" moves the close
     * icon to the top-left, and "2" animates extra space in. Any other value, or any exception
     * such as a failed cast, closes immediately. When the icon has no parent, "2" does nothing,
     * neither animating nor closing.
     */
    private fun closeAnimation(adInfo: AdInfoModel,listener: RcNativeViewHolderListener?) {
        try {
            when (adInfo.bannerSize) {
                "1" -> {
                    // Layout params are reassigned after changeLayoutParam so the view lays itself
                    // out again with the new anchors.
                    adCloseIv!!.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        changeLayoutParam(params, adInfo)
                        layoutParams = params
                    }
                }
                "2" -> {
                    // The parent must be a ConstraintLayout. Otherwise the cast throws and the
                    // catch below calls toClose.
                    adCloseIv!!.parent?.let { parent ->
                        val parentLayout = parent as ConstraintLayout
                        val parentLayoutParams = parentLayout.layoutParams as ViewGroup.LayoutParams
                        if(adContainerLayout!!.layoutParams is ViewGroup.MarginLayoutParams){
                            val adContainerLayoutParams = adContainerLayout.layoutParams as ViewGroup.MarginLayoutParams
                            val parentHeight = parentLayout.height
                            val adContainerTopMargin = adContainerLayoutParams.topMargin
                            // Start height and margin are captured once, so each frame adds the
                            // current value to the originals rather than piling up. At 1000 ms the
                            // parent is taller and the container sits lower by the value from
                            // dpToPx(25F). The ad is not closed on this path.
                            ValueAnimator.ofFloat(0F, DensityUtils.dpToPx(25F).toFloat()).apply {
                                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(animation: ValueAnimator) {
                                        val value = animation.animatedValue as Float
                                        parentLayoutParams.height = (parentHeight + value).toInt()
                                        adContainerLayoutParams.topMargin = (adContainerTopMargin + value).toInt()
                                        adContainerLayout.layoutParams = adContainerLayoutParams
                                        parentLayout.layoutParams = parentLayoutParams
                                    }
                                })
                                duration = 1000
                                start()
                            }
                        }else{
                            listener?.toClose()
                        }
                    }

                }
                else -> {
                    listener?.toClose()
                }
            }
        } catch (Ex: Exception) {
            listener?.toClose()
        }
    }


    /**
     * 是否展示下载信息
     */
    fun isShowDownInfo(adInfoModel: AdInfoModel): Boolean {

        // True for XP-1 and XXL-4, XXL-12..16 with any non-null bidToken. An empty bidToken still
        // counts here, while bindCommonView's own check needs it non-empty and covers fewer
        // models.
        val productModel = adInfoModel.productModel
        return (((TextUtils.equals("XXL-4", productModel) ||
                TextUtils.equals("XXL-12", productModel) ||
                TextUtils.equals("XXL-13", productModel) ||
                TextUtils.equals("XXL-14", productModel) ||
                TextUtils.equals("XXL-15", productModel) ||
                TextUtils.equals("XXL-16", productModel) ||
                TextUtils.equals("XP-1", productModel)) &&
                adInfoModel.bidToken != null))
    }

    /**
     * 获取广告来源
     */
    private fun getFromSource(adUnion: String?): String {
        return ""
    }
}
