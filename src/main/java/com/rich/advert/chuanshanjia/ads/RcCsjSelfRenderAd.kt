/*
 * Requests one feed ad through TTAdSdk, copies its images, texts and interaction type into the
 * inherited adInfoModel, and later ties the ad to views built by the render helpers. requestAd
 * runs first: on load, the ad is stored in extraData, its eCPM is recorded, the model is filled
 * and success is reported. showAd sets an AdListenerAdapter as adOptions and starts rendering;
 * that adapter's onClickView hands the rendered views to bindAdToContainer. bindAdToView reads the
 * TTFeedAd back from extraData, registers click and exposure callbacks and, for the isWzl7Model
 * case, publishes download states through statusLive, which is the state all stages share.
 */
package com.rich.advert.chuanshanjia.ads

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.rich.admixed.R
import com.rich.advert.chuanshanjia.RcCsjBaseAd
import com.rich.advert.chuanshanjia.utils.RcCsjCommonUtils
import unnamed.AdType
import unnamed.AdInfoModel
import unnamed.AdListenerAdapter
import unnamed.AdLogger
import unnamed.AppInfo
import unnamed.AdTaskDescFiller
import unnamed.AdRenderUtils
import unnamed.AdViewBuilder
import unnamed.ApplicationHolder
import unnamed.ErrorCode

private const val TAG = "RcCsjSelfRenderAd"

/**
 * 信息流广告管理类
 */
 class RcCsjSelfRenderAd:RcCsjBaseAd() {

     /**
      * Called from doNext after extraData and eCPM are set and before onLoadSuccess, so whoever
      * handles the success sees a filled model; a null ad leaves the model untouched.
      */
     private fun setMaterielToAdInfoModel(ttFeedAd: TTFeedAd?) {
        if (ttFeedAd == null) return
        //先处理所有图片逻辑
        val imgList: MutableList<String?> = ArrayList()
        // Null image entries are skipped, so imgList can be shorter than imageList; only the entry
        // at index 0 supplies a size, so if that entry is null no size is stored.
        ttFeedAd.imageList?.apply {
            size.takeIf {
                it>0
            }?.let {
                for(i in 0 until it){
                    val item = get(i)
                    if (item != null) {
                        imgList.add(item.imageUrl)
                        if (i == 0) {
                            // The first image's width is written to priority and its height to
                            // imageHeight.
                            adInfoModel?.priority = item.width
                            adInfoModel?.imageHeight = item.height
                        }
                    }
                }

            }
        }

        //根据广告类型填入对应的逻辑
        var adShowType: AdType?
        when (ttFeedAd.imageMode) {
            // imageMode 15 and 5 map to video, 4 to three images and 2 to a small image; any other
            // value falls back to the big image type.
            15, 5 -> adShowType = AdType.VIDEO_TYPE
            4 -> adShowType = AdType.THREE_IMG_TYPE
            2 -> adShowType = AdType.SMALL_IMG_TYPE
            else -> adShowType = AdType.BIG_IMG_TYPE
        }



        adInfoModel?.adShowConfig = adShowType
        // The first image URL becomes landingUrl, and later steps fall back to it for extraInfo
        // and for padding.
        if (imgList.size > 0) adInfoModel?.landingUrl = imgList[0]

        //确保图片列表至少有3个值
        if (imgList.size > 0) {
            // Pads the list to three entries by repeating items: [a] becomes [a, a, a] and [a, b]
            // becomes [a, b, b]; three or more entries are left unchanged.
            if (imgList.size == 1) {
                imgList.add(imgList[0])
                imgList.add(imgList[0])
            }
            if (imgList.size == 2) imgList.add(imgList[1])
        } else {
            if (!TextUtils.isEmpty(adInfoModel?.landingUrl)) {
                adInfoModel?.landingUrl.let {
                    imgList.add(it)
                    imgList.add(it)
                    imgList.add(it)
                }
            }
        }


        adInfoModel?.imageUrls =imgList
        // fillUnionCode receives only the non-null URLs, while imageUrls keeps the nulls.
        AppInfo.fillUnionCode(adInfoModel, imgList.filterNotNull())
        adInfoModel?.closeView =ttFeedAd.adView
        adInfoModel?.deeplinkUrl = ttFeedAd.source
        // Title and description overwrite their fields only when non-empty, so an empty value
        // keeps whatever the model already held.
        if (!TextUtils.isEmpty(ttFeedAd.title)) adInfoModel?.adSourceType = ttFeedAd.title
        if (!TextUtils.isEmpty(ttFeedAd.description)) adInfoModel?.adAppPackage = ttFeedAd.description
        // extraInfo takes the icon URL when the icon exists and is valid, and otherwise the first
        // image URL held in landingUrl.
        adInfoModel?.extraInfo = if(ttFeedAd.icon!=null && ttFeedAd.icon.isValid) ttFeedAd.icon.imageUrl else adInfoModel?.landingUrl



        //检测是否是下载类广告
        adInfoModel?.isShowClose = ttFeedAd.interactionType==4

        //然后给引导文案赋值
        adInfoModel!!.clickUrl = if(adInfoModel!=null &&  adInfoModel!!.isShowClose ) "点击下载" else "点击查看" //如果是下载类广告 默认文案就是点击下载,如果是跳转 默认文案就是点击查看
        // Decodes the bundled logo drawable on every fill, which needs
        // ApplicationHolder.application to be set.
        adInfoModel?.adImage= BitmapFactory.decodeResource(ApplicationHolder.application!!.resources,
            R.drawable.tt_ad_logo_reward_full)
        //关联
        adInfoModel?.adUnion = adInfoModel?.adData?.adUnion

        // isShowClose, set above from interactionType 4, also selects the download label. Here -1
        // gives maxLoadCount 5, 4 gives 1, 2 or 3 give 4 and 5 gives 3; any other type leaves the
        // earlier value.
        when(ttFeedAd.interactionType){
            -1-> adInfoModel?.maxLoadCount =5
            4 -> adInfoModel?.maxLoadCount =1
            2, 3 -> adInfoModel?.maxLoadCount =4
            5 -> adInfoModel?.maxLoadCount = 3
        }
        // bidToken is null when the ad carries no compliance info.
        adInfoModel?.bidToken = ttFeedAd.complianceInfo?.appName
        // Runs last, so any field it writes replaces the value set above.
        RcCsjCommonUtils.readTTFeedField(adInfoModel,ttFeedAd)
    }

       /**
        * Does nothing unless extraData holds a TTFeedAd, which requestAd's doNext places there.
        * The same view list is registered both as click views and as creative views.
        */
       override fun bindAdToView(
           adInfoModel: AdInfoModel,
           viewGroup: ViewGroup,
           list: MutableList<View>,
           viewBinder: AdViewBuilder
       ) {
           AdLogger.error(TAG, "bindAdToView: RcCsjSelfRenderAd"+this)
           val csjAd = adInfoModel.extraData
           if(csjAd is TTFeedAd){
               // Shared by both download listeners: once an install is reported,
               // startClickListener treats the ad as an open-page ad.
               var isBrowse =false //是否真正安装
               // This first listener only records installs; each click in the isWzl7Model download
               // case sets another listener on the same ad.
               csjAd.setDownloadListener(object : TTAppDownloadListener {
                   //文件下载的回调
                   override fun onIdle() {
                       // click to download.

                   }

                   override fun onDownloadActive(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ) {
                       // download active.

                   }

                   override fun onDownloadPaused(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ) {
                       // download pause.

                   }

                   override fun onDownloadFailed(
                       totalBytes: Long,
                       currBytes: Long,
                       fileName: String?,
                       appName: String?
                   ) {
                       // download failed.

                   }


                   override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                       // download finished

                   }


                   override fun onInstalled(fileName: String?, appName: String?) {
                       // install finish  安装完成回调
                       isBrowse=true



                   }
               })

               csjAd.registerViewForInteraction(viewGroup,list,list,object: TTNativeAd.AdInteractionListener{
                   // Both click paths do the same work: they notify adOptions and run
                   // startClickListener.
                   override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                       AdLogger.error(TAG, "onAdClicked: RcCsjSelfRenderAd${this@RcCsjSelfRenderAd} AdInteractionListener${this}" )
                       adInfoModel.adOptions?.onAdClick()
                       startClickListener()
                   }


                   override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                       AdLogger.error(TAG, "onAdCreativeClick: RcCsjSelfRenderAd${this@RcCsjSelfRenderAd} AdInteractionListener${this}" )
                       adInfoModel.adOptions?.onAdClick()
                       startClickListener()
                   }

                   // Lives on the interaction listener, so it keeps the last published state
                   // across clicks; each callback posts to statusLive only on a change. For
                   // example, the first onDownloadActive moves "" to STATE_START_DOWNLOADING, and
                   // later progress callbacks post nothing.
                   var downloadState =""
                   // Acts only in the isWzl7Model case. After an install, isShowClose is cleared
                   // and the click posts STATE_OPEN_PAGE; a download ad instead gets a fresh
                   // state-publishing download listener on each click.
                   private fun startClickListener(){
                       //显示点击了查看还是点击了下载
                       if(adInfoModel.isWzl7Model()){
                         if(isBrowse) adInfoModel.isShowClose=false
                           //如果点击了查看的按钮
                           if(!adInfoModel.isShowClose){
                             adInfoModel.statusLive .value =  AdInfoModel.STATE_OPEN_PAGE
                           }else{
                               //点击按钮如果开始状态是点击了下载
                               csjAd.setDownloadListener(object: TTAppDownloadListener {
                                   override fun onDownloadActive(
                                       totalBytes: Long,
                                       currBytes: Long,
                                       fileName: String?,
                                       appName: String?,
                                   ) {
                                       // Progress arrives repeatedly, so the state check keeps
                                       // statusLive from being flooded with the same value.
                                       if (downloadState != AdInfoModel.STATE_START_DOWNLOADING) {
                                           AdLogger.error(TAG, "onDownloadActive: ")
                                           downloadState = AdInfoModel.STATE_START_DOWNLOADING
                                           adInfoModel.statusLive.value = downloadState
                                       }
                                   }
                                   override fun onDownloadPaused(
                                       totalBytes: Long,
                                       currBytes: Long,
                                       fileName: String?,
                                       appName: String?,
                                   ) {

                                   }
                                   override fun onDownloadFailed(
                                       totalBytes: Long,
                                       currBytes: Long,
                                       fileName: String?,
                                       appName: String?,
                                   ) {

                                   }
                                   override fun onDownloadFinished(
                                       totalBytes: Long,
                                       fileName: String?,
                                       appName: String?,
                                   ) {

                                       AdLogger.error(TAG, "onDownloadFinished: ")

                                       if (downloadState != AdInfoModel.STATE_DOWNLOAD_END) {
                                           //成功下载
                                           downloadState = AdInfoModel.STATE_DOWNLOAD_END
                                           adInfoModel.statusLive.value = downloadState
                                       }
                                   }
                                   override fun onIdle() {

                                       AdLogger.error(TAG, "onIdle: ")
                                       // Returning to idle resets the state, so a later
                                       // onDownloadActive publishes STATE_START_DOWNLOADING again.
                                       if (downloadState != AdInfoModel.STATE_IDLE) {
                                           downloadState = AdInfoModel.STATE_IDLE
                                           adInfoModel.statusLive.value = downloadState
                                       }
                                   }
                                   override fun onInstalled(fileName: String?, appName: String?) {

                                       AdLogger.error(TAG, "onInstalled: ")
                                       // Sets isBrowse so the next click takes the STATE_OPEN_PAGE
                                       // branch.
                                       isBrowse=true
                                       if (downloadState != AdInfoModel.STATE_INSTALLED) {
                                           downloadState = AdInfoModel.STATE_INSTALLED
                                           adInfoModel.statusLive.value = downloadState
                                       }
                                   }
                               })
                           }
                       }
                   }




                   override fun onAdShow(ad: TTNativeAd?) {
                       AdLogger.error(TAG, "onAdShow: RcCsjSelfRenderAd${this@RcCsjSelfRenderAd} AdInteractionListener${this}" )
                       // Exposure is reported through adOptions, which showAd sets before
                       // rendering.
                       adInfoModel.adOptions?.onAdShowExposure()
                   }

               })


            // Posts an initial idle state once registration is done. downloadState is still "" at
            // this point, so the first onIdle after a click posts STATE_IDLE again.
            if(adInfoModel.isWzl7Model()){
                //给出一个默认的下载状态
                AdLogger.error(TAG, "bindAdToView: 是否是下载类${adInfoModel.isShowClose}" )
                adInfoModel.statusLive .value= AdInfoModel.STATE_IDLE
            }
           }
       }

       /**
        * Calls super first, then registers this object as the model's listener. The slot asks for
        * one ad with deep links, autoplay and a 640x320 accepted image size.
        */
       override fun requestAd(){
        super.requestAd()
        AdLogger.error(TAG, "requestAd: ${adInfoModel!!.adTagText} 请求了")
        adInfoModel?.setAdListener(this)
           val adSlot =
               AdSlot.Builder().setCodeId(adInfoModel?.adData?.adId).setSupportDeepLink(true).setIsAutoPlay(true)
                   .setImageAcceptedSize(640, 320).setAdCount(1)
                   .build()

           //具体的回调接口处理
           val nativeAdListener: TTAdNative.FeedAdListener = object : TTAdNative.FeedAdListener {
               // Order matters: onLoadSuccess comes last so the model is complete when success is
               // reported.
               fun doNext(feedAd: TTFeedAd) {
                   adInfoModel?.extraData = feedAd
                   addCsjECpmInAdInfo(feedAd.getMediaExtraInfo())
                   setMaterielToAdInfoModel(feedAd)
                   onLoadSuccess()
               }



               override fun onError(code: Int, message: String) {
                   AdLogger.error(TAG, "requestAd: ${adInfoModel!!.adTagText} 错误了")
                   // The numeric SDK code is passed on as a string.
                   onLoadError("" + code, message)
               }

               override fun onFeedAdLoad(list: List<TTFeedAd>) {
                   AdLogger.error(TAG, "requestAd: ${adInfoModel!!.adTagText} 成功了")
                   // An empty list or a null first item is reported as AD_LOAD_EMPTY; only the
                   // first ad is used and any others are ignored.
                   if (list.size == 0 || list[0] == null) {
                       onLoadError(ErrorCode.AD_LOAD_EMPTY.code, ErrorCode.AD_LOAD_EMPTY.message)
                       return
                   }
                   val item = list[0]
                   var isDown =false
                   if(item!=null)
                       isDown = item.getInteractionType()==4
                   // doNext runs only from the fillTaskDesc callback, so whether and when success
                   // is reported depends on that helper. isDown marks interaction type 4, the same
                   // download case used in the fill.
                   AdTaskDescFiller.fillTaskDesc(adInfoModel!!,
                       isDown, item.getComplianceInfo()?.appName,item.getTitle()) {
                       doNext(item)
                   }
               }

           }


           //加载广告的逻辑
           TTAdSdk.getAdManager().createAdNative(ApplicationHolder.application).loadFeedAd(adSlot, nativeAdListener)

    }


    /**
     * Needs a top activity that is not finishing; otherwise nothing is rendered and no exposure
     * callback is fired.
     */
    override fun showAd() {
           var msgBean = AdRenderUtils.getTopActivity()
               if(msgBean!=null && !msgBean.isFinishing){

                   var adOption =object : AdListenerAdapter(){
                       override fun onClickView(
                           viewBinder: AdViewBuilder,
                           rootView: View,
                           list: List<View>,
                       ) {
                           super.onClickView(viewBinder, rootView, list)
                           // Binding happens only once the rendered view is clicked, and the root
                           // view is cast to ViewGroup.
                           adInfoModel?.apply {
                               if (adInfoModel!=null)
                                   adInfoModel!!.bindAdToContainer(rootView as ViewGroup, list, viewBinder)
                           }
                       }
                   }
                   adOption.setExtraInfo(adInfoModel,adBusinessCallback)

                   // Set before rendering, so the click and exposure callbacks in bindAdToView can
                   // reach onAdClick and onAdShowExposure.
                   adInfoModel?.adOptions = adOption

                   //开始执行模板渲染
                  if(adInfoModel!!.isWzl7Model()){
                      // isWzl7Model models use the task view renderer; all others use the plain
                      // bindAd path.
                      AdRenderUtils.bindNativeTaskView(msgBean, null, adInfoModel, adOption)
                  }else{
                      AdRenderUtils.bindAd(msgBean,null,adInfoModel,adOption)
                  }
                   //开始曝光回调
                   onAdShowByAppExposure()
       }
    }
}
