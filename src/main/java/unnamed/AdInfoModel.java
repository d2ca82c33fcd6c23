/*
 * Holds everything known about one ad: request identifiers, bid and eCPM values, cache and timing
 * data, material URLs, tracking lists, the rendered adView and LiveData for observers. Status
 * helpers answer whether the ad is ready, timed out, cached or allowed for a channel. The
 * rendering methods place adView into a caller's container, scaling it for some sources, and can
 * later shrink the container when parts of the layout are hidden. splashAd is the shared delegate:
 * it is set through setAdListener, and destroy, resume, bindAdToContainer and the two binding
 * notifications act only when it is a BaseSplashAd.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.rich.admixed.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Sorts ascending by ecpmValue, with ties broken by sortOrder. Cloning is shallow (Object.clone),
 * so a copy shares its lists, LiveData, views and splashAd with the source.
 */
public class AdInfoModel implements Comparable<AdInfoModel>, Cloneable {

    public static String STATUS_TEXT_1 = "开始下载";
    public static String STATUS_TEXT_2 = "下载完成";
    public static String STATUS_TEXT_3 = "未开始";
    public static String STATUS_TEXT_4 = "计时中";
    public static String STATUS_TEXT_5 = "已安装";
    public static String STATUS_TEXT_6 = "领奖励";
    /**
     * These aliases copy the STATUS_TEXT values once, when the class is initialised, so
     * reassigning a STATUS_TEXT field later does not change them.
     */
    public static String STATE_IDLE = STATUS_TEXT_3, STATE_START_DOWNLOADING = STATUS_TEXT_1, STATE_DOWNLOAD_END = STATUS_TEXT_2, STATE_INSTALLED = STATUS_TEXT_5, STATE_NOT_APP = "", STATE_OPEN_PAGE = "打开页面";
    /**
     * A requestOrder equal to "rtb" is the gate for notifyBindingSuccess and notifyBindingFail;
     * any other value makes both do nothing.
     */
    public String sessionId, requestOrder = "", strategyId = "", adPositionId, tagId, adType;
    public String productModel;


    public String slotName;
    public String ecpmText, authorName, permissionsUrl;
    public AdType adShowConfig;
    public String adSourceType = "";
    public String adSourceName;
    public String adCode;
    /**
     * ecpmValue is the primary sort key in compareTo.
     */
    public int ecpmValue;
    public long cacheBeginTime;
    public long cacheEndTime;
    /**
     * isTimedOut compares this against SystemClock.uptimeMillis(), so it must be set from the same
     * clock; a value of 0 or less means the timeout check never fires.
     */
    public long requestAdBeginTime;

    public ArrayList<Object> extraList = new ArrayList<>();
    public ArrayList<Object> clickEvents = new ArrayList<>();
    public ArrayList<ShieldStrategy> materialList = new ArrayList<>();
    public ArrayList<Object> impressionEvents = new ArrayList<>();
    public ArrayList<Object> closeEvents = new ArrayList<>();
    public ArrayList<Object> exposeEvents = new ArrayList<>();
    public ArrayList<ShieldStrategy> shieldStrategies = new ArrayList<>();
    public ArrayList<RcUnionConfig> reportList = new ArrayList<>();
    public int reportCount;
    public int failCount = 0;
    public String errorReason = null;
    /**
     * Each instance creates its own LiveData objects, but clone() hands the same objects to the
     * copy.
     */
    public MutableLiveData<Boolean> isShowingLive = new MutableLiveData<>();
    public MutableLiveData<String> statusLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> detachedLive = new MutableLiveData<>();
    public String adState = STATUS_TEXT_3;
    public boolean isLoaded;
    public boolean isRequesting;
    public String requestId;
    public String adId;
    public int maxRetry;
    public List<MaterialInfo> detailmaterialInfos;
    public int adIndex;
    public ParallelStrategy adData;
    public String adDesc;
    public String remark = "";
    public boolean isAutoPlay = true;
    public int loadState = 0;
    public long expireTime;
    public ViewGroup parentContainer;
    public AdConfig adConfigInfo;
    /**
     * splashAd is only acted on when it is a BaseSplashAd; any other object stored here is ignored
     * by destroy, resume and the bind methods.
     */
    public Object splashAd;

    public boolean isAdShowing;

    public View closeView;

    public AdEventListener adDownloadInfo;

    /**
     * renderAdIntoGroup and adjustContainerHeight both do nothing when this is null.
     */
    public View adView;//总广告view
    /**
     * A comma-separated list read by isChannelAllowed; leaving it empty makes isChannelAllowed,
     * and so isReadyToShow, return false.
     */
    public String allowedChannels;
    /**
     * Parsed as a long in isTimedOut; null or non-numeric text makes the ad count as not timed
     * out.
     */
    public String timeoutMillis;
    public int maxShowCount = 5;
    public int cacheRetryCount = 2;
    public int pollInterval;
    public Object extraData;
    public boolean isSkipEnabled;
    /**
     * The binding notifications are sent only while this map is non-null and empty; null or any
     * entry suppresses them.
     */
    public HashMap<String, Float> ecpmMap;
    public String appName, adAppPackage = "";
    public String extraInfo = "";
    public String landingUrl = "";
    public String deeplinkUrl = "";
    public String clickUrl = "";
    public AdEventDispatcher adOptions;
    public String extraKey;
    public AdStyleConfig adMaterial;
    /**
     * When both unionWidth and unionHeight are positive, renderAdIntoGroup hands sizing to
     * DensityUtils.addViewWithSize instead of its own rules.
     */
    public float unionWidth;//对应联盟提供的宽
    public float unionHeight;
    public boolean hasVideo;
    public boolean rewardFlag;
    public ArrayList<RcUnionConfig> unionConfigs = new ArrayList<>();
    public String requestData;
    public boolean isBannerAd;
    public String sceneId;
    public ArrayList<Object> adList = new ArrayList<>();
    public int adRank;
    public String adSpaceName;
    public String adSpaceId;
    public boolean usesCache;
    public String bannerSize;
    public int channelType;
    public int layoutMode;
    public int status;
    public String adImageSize;
    public String adSourceCode;
    public NativeAdInfo nativeAdInfo;
    public int imageHeight;
    public int showCount;
    public List<?> trackList;
    public boolean supportCarousel;
    public String adSlotName;
    public int bidPrice;
    public String bidECPM;
    public ViewGroup unionRootView;
    public String bidPriceStr;
    public Object adCallback;
    public String downloadUrl;
    public String ulkUrl;
    /** 模板样式（ad UI kit 读取） */
    public String titleTips, downloadInfo, webUrl;
    public int titlePosition, buttonStyle, closePosition, splashStyle;

    public interface NativeAdInfo {
        void onComplete();
    }

    /**
     * Example: timeoutMillis "3000", requestAdBeginTime 10000 and an uptime of 13500 give 3500 >
     * 3000, so the result is true. A parse failure, an unset start time or a non-positive timeout
     * returns false.
     */
    public boolean isTimedOut() {
        long timeout;
        try {
            timeout = Long.parseLong(timeoutMillis);
        } catch (Exception e) {
            return false;
        }
        return requestAdBeginTime > 0 && timeout > 0 && SystemClock.uptimeMillis() - requestAdBeginTime > timeout;
    }

    /**
     * All four conditions must hold: isAdEnabled, isLoaded, the configured channel in
     * allowedChannels, and isRequesting, which is returned last.
     */
    public boolean isReadyToShow() {

        if (!isAdEnabled) return false;
        if (!isLoaded) return false;
        if (!isChannelAllowed(AdConfigHolder.config.getChannel())) return false;
        return isRequesting;
    }


    /**
     * Reports only cachedFlag; isFromCache and usesCache are separate fields and are not
     * consulted.
     */
    public boolean isCached() {
        return cachedFlag;
    }

    /**
     * Forwards to the delegate's onDestroy with this model; does nothing when splashAd is null or
     * not a BaseSplashAd.
     */
    public void destroy() {//销毁

        if (splashAd != null && splashAd instanceof BaseSplashAd) {
            ((BaseSplashAd) splashAd).onDestroy(this);
        }

    }

    /**
     * Same routing as destroy, forwarding to onResume.
     */
    public void resume() {

        if (splashAd != null && splashAd instanceof BaseSplashAd) {
            ((BaseSplashAd) splashAd).onResume(this);
        }

    }

    public String adUnion = "";

    public int priority;

    /**
     * TextUtils.equals tolerates a null productModel and returns false for it.
     */
    public boolean isWzl7Model() {
        return TextUtils.equals("WZL-7", productModel);
    }


    public String requestParams = "";

    public boolean isAdEnabled;
    public int maxLoadCount = 5;
    public boolean isAutoRefresh = true;
    public int RequestOvertime;
    public int timeoutMillis2 = 10000;
    public int refreshCount = 2;

    public int adCount;

    public String getPlacementId() {
        return placementId;
    }

    //逗号分隔的排除渠道列表中是否包含该渠道
    public boolean isChannelExcluded(String channel) {
        if (TextUtils.isEmpty(excludedChannels)) return false;
        for (String item : Arrays.asList(excludedChannels.split(","))) {
            if (channel.equals(item)) return true;
        }
        return false;
    }

    //逗号分隔的允许渠道列表中是否包含该渠道
    public boolean isChannelAllowed(String channel) {
        // Same matching rules as isChannelExcluded: an exact, untrimmed match of a non-null
        // channel; an empty list always gives false.
        if (TextUtils.isEmpty(allowedChannels)) return false;
        for (String item : Arrays.asList(allowedChannels.split(","))) {
            if (channel.equals(item)) return true;
        }
        return false;
    }

    public String bidToken;

    public String adAppType;

    public int refreshInterval;


    public String placementId;

    public AdLoaderTask adLoaderConfig;
    public int adLevel;
    public boolean isBiddingSuccess;
    public boolean isShowClose;

    public int bindFailCode;
    public int viewWidth;
    public int viewHeight;
    public String extraParams;
    public int bidType;
    public int bidFloor;
    public String gdt_c2s_param;
    public int adOrder;

    public int cacheLevel = 0;
    public boolean cachedFlag = false;
    public String adSdkVersion;

    public String sourceLabel;
    public String extPackageName;
    public String adTagText = "";

    public String extraPayload = "";
    public String payloadText = "";

    public int maxCacheSize = 5;
    public boolean isDownloaded = false;

    public String excludedChannels = "";
    public String extraTag = "";

    public int sortOrder = -1;

    public List<Object> extraObjects;

    /**
     * When true, notifyBindingFail returns before reporting anything.
     */
    public boolean isCancelled = false;//是否被抛弃

    public Integer adGroupId;

    public Long createTime;

    public boolean isExposed = false;

    public AdRequestTask currentTask;

    public Bitmap adImage;

    public String adSourceId;
    public List<String> imageUrls;
    public String imageUrl;
    public String imageStyle = "";

    public String videoUrl = "";
    public String userAgent = "";

    public String landingPageTitle = "";

    public String ext = "";
    public String adLogoUrl = "";
    public String pageUrl = "";

    public String sdkFlag = "1";

    public String layoutVersion = "1";

    public String renderVersion = "1";

    public Object extRef;

    public String sourceTag = "";


    public boolean isBindingSuccess;
    public String fallbackUrl = null;

    public boolean isFromCache = false;
    public String dspName = "";
    public String negativeText = "否";

    public boolean isVisibleToUser = false;


    @Override
    public String toString() {
        // Lists only identity, order, eCPM and timing fields; views, lists and URLs are left out.
        return "RcAdInfoModel{" +
                "sessionId='" + sessionId +
                ", adUnion='" + adUnion +
                ", placementId='" + placementId +
                ", requestOrder='" + requestOrder +
                ", strategyId='" + strategyId +
                ", adPositionId='" + adPositionId +
                ", adType='" + adType +
                ", ecpm='" + ecpmValue +
                ", cacheBeginTime='" + cacheBeginTime +
                ", RequestAdBeginTime='" + requestAdBeginTime +
                "}";
    }

    @Override
    public AdInfoModel clone() {
        AdInfoModel model = null;
        try {
            model = (AdInfoModel) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public void renderAdIntoGroup(ViewGroup relContainer) {
        // Each failure inside the method is caught and printed, so a layout problem leaves the
        // container partly filled rather than throwing.
        try {
            if (relContainer != null && adView != null) {
                relContainer.setVisibility(View.VISIBLE);
                // The container is switched to WRAP_CONTENT height for every source except
                // "bianxianmao".
                if (relContainer.getLayoutParams() != null && (!TextUtils.equals("bianxianmao", adUnion))) {
                    relContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                //如果adview已经添加过了，先移除
                if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                relContainer.removeAllViews();//容器需要先置空  否则会叠加
                if (unionWidth > 0 && unionHeight > 0) {//存在联盟宽高 则采用联盟处理规则
                    DensityUtils.addViewWithSize(relContainer, adView, unionWidth, unionHeight);

                } else {//不存在联盟宽高 则按照默认处理
                    AdLogger.log("### 来源:" + adUnion + "广告位ID ： " + adPositionId + "   走到else  联盟宽高分别为 : " + unionWidth + "， 高：" + unionHeight);
                    // For these three sources showing a native template or banner, the ad is laid
                    // out at screen width and scaled down to the container width instead of being
                    // added at its natural size.
                    if ((TextUtils.equals("chuanshanjia", adUnion) || TextUtils.equals("kuaishou", adUnion) || TextUtils.equals("jadyun", adUnion)) && (TextUtils.equals(AdType2.NATIVE_TEMPLATE.value, adType) || TextUtils.equals(AdType2.BANNER.value, adType))) {

                        try {
                            float maxWidth = 0;
                            // The usable width comes from the laid-out width minus padding, or
                            // from a fixed layout width minus padding; when neither is known yet,
                            // the work waits for layout.
                            if (relContainer.getWidth() > 0) {
                                maxWidth = relContainer.getWidth() - relContainer.getPaddingLeft() - relContainer.getPaddingRight();
                            } else if (relContainer.getLayoutParams() != null && relContainer.getLayoutParams().width > 0) {
                                maxWidth = relContainer.getLayoutParams().width - relContainer.getPaddingLeft() - relContainer.getPaddingRight();
                            }
                            if (maxWidth > 0) {
                                renderAdWithScale(relContainer, maxWidth);
                            } else {
                                // post runs the lambda after the container has been laid out, so
                                // getWidth can return a real value by then.
                                relContainer.post(() -> renderAdWithPadding(relContainer));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!TextUtils.equals("bianxianmao", adUnion)) {
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            relContainer.addView(adView, params);
                        } else {
                            relContainer.addView(adView);
                        }

                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据padding计算ratio
    private void renderAdWithPadding(ViewGroup relContainer) {
        try {
            float maxWidth = relContainer.getWidth() - relContainer.getPaddingLeft() - relContainer.getPaddingRight();
            renderAdWithScale(relContainer, maxWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void renderAdWithScale(ViewGroup relContainer, float maxWidth) {
        // adView is measured at full screen width and then scaled around its top-left corner.
        // Example: screen 1080 and maxWidth 990 give a ratio of about 0.9167; a measured height of
        // 600 then sets the container height to 550.
        try {
            float relWidth = DensityUtils.getScreenWidth();
            float ratio = maxWidth / relWidth;
            if (ratio <= 0) {
                ratio = 0.9215f;
            }

            int width = (int) relWidth;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            //测量wrap_content的视图高度
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            adView.measure(widthSpec, heightSpec);
            int height = adView.getMeasuredHeight();
            // Scaling is applied only while the view is unscaled, so calling this again does not
            // shrink it a second time.
            if (adView.getScaleX() == 1.0f) {
                adView.setPivotX(0);
                adView.setPivotY(0);
                adView.setScaleX(ratio);
                adView.setScaleY(ratio);
            }
            // The layout width stays at full screen width while the scale shrinks it visually; a
            // measured height of 0 falls back to WRAP_CONTENT.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, (height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height));
            AdLogger.log(">>>>>>>   flag1 scale : " + ratio);

            // The container height is only overwritten when the scaled height is positive;
            // otherwise its existing height is kept.
            if (relContainer.getLayoutParams() != null && (int) (adView.getMeasuredHeight() * ratio) > 0) {
                relContainer.getLayoutParams().height = (int) (adView.getMeasuredHeight() * ratio);
                relContainer.setLayoutParams(relContainer.getLayoutParams());
            }
            relContainer.addView(adView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int compareTo(AdInfoModel o) {
        // Example: eCPM 50 against 80 gives a negative result, so a normal sort puts the cheaper
        // ad first. Equal eCPMs are ordered by sortOrder, which defaults to -1.
        int ecpmCompare = Integer.compare(Math.round(ecpmValue), o.ecpmValue);
        if (ecpmCompare == 0) {
            return Integer.compare(sortOrder, o.sortOrder);
        }
        return ecpmCompare;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdListener(Object adListener) {
        // Stores the listener in splashAd, the same field that destroy, resume and the bind
        // methods consult.
        this.splashAd = adListener;
    }


    /**
     * Invoked by adjustContainerHeight when resizing throws.
     */
    public interface AdRenderFailCallback {
        void onFail();
    }


    /**
     * 绑定广告至容器
     *
     * @param container   父布局
     * @param clickViews  点击热区
     */

    public void bindAdToContainer(ViewGroup container, List<View> clickViews, AdViewBuilder mAdView) {
        // Nothing happens unless splashAd is a BaseSplashAd. The caller's container may be swapped
        // for parentContainer, a click area is chosen, and the delegate's bindAdToView does the
        // binding.
        if (container == null) {
            return;
        }
        if (splashAd != null && splashAd instanceof BaseSplashAd) {
            BaseSplashAd obj = (BaseSplashAd) splashAd;
            try {
                // Wrapping happens only when the container's class differs from parentContainer's
                // class. The container is moved inside parentContainer, and parentContainer is
                // then appended to the old parent rather than inserted at the container's former
                // index.
                if (parentContainer != null && container.getClass() != parentContainer.getClass()) {
                    if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
                        ViewGroup fatherView = (ViewGroup) container.getParent();
                        fatherView.removeView(container);
                        parentContainer.addView(container);
                        fatherView.addView(parentContainer);
                    } else {
                        AdLogger.log("#################请加入容器后再调用bindAdToView(viewGroup,list)方法##############");
                    }
                    // The container is replaced by parentContainer even when it had no parent to
                    // be re-hosted from, in which case only a log line is written.
                    container = parentContainer;
                }
            } catch (Exception e) {
                AdLogger.log("#######" + e.getMessage());
            }

            // The first child is used as the click view, or the container itself when it has no
            // children; a null or empty caller list is replaced, not changed.
            if (clickViews == null || clickViews.size() == 0) {//如果点击控件没传 将整个区域作为热区
                clickViews = new ArrayList<>();
                AdLogger.log("是否是NativeAdContainer容器：" + (container != null ? container.getClass() : null));
                if (container != null) {
                    try {
                        if (container.getChildCount() > 0) {
                            clickViews.add(container.getChildAt(0));
                        } else {
                            clickViews.add(container);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            obj.bindAdToView(this, container, clickViews, mAdView);
        }
    }

    public void notifyBindingSuccess() {
        // Sent only for "rtb" ads with a non-null, empty ecpmMap and a BaseSplashAd delegate.
        if (TextUtils.equals("rtb", requestOrder)) {//说明是bid过的广告
            if (ecpmMap != null && ecpmMap.size() == 0) {
                if (splashAd != null && splashAd instanceof BaseSplashAd) {
                    ((BaseSplashAd) splashAd).bindingSuccessAd();
                }
            }
        }
    }

    public void notifyBindingFail(int failCode, int serverError) {
        // Cancelled ads and ads that are not "rtb" report nothing.
        if (!TextUtils.equals("rtb", requestOrder)) return;
        if (isCancelled) return;//已经被抛弃了
        //按失败码和渠道换算上报的失败类型
        int category = 0;
        // The category depends on both failCode and adUnion. For example, 2002 gives 1 for
        // "youlianghui" or "qumeng" and 203 for "baiqingteng"; an unlisted failCode or source
        // leaves 0. For a listed failCode, adUnion must be non-null, because a switch on a String
        // calls hashCode.
        switch (failCode) {
            case 2001:
                switch (adUnion) {
                    case "youlianghui":
                    case "qumeng":
                        category = 2;
                        break;
                    case "baiqingteng":
                        category = 100;
                        break;
                }
                break;
            case 2002:
                switch (adUnion) {
                    case "youlianghui":
                    case "qumeng":
                        category = 1;
                        break;
                    case "baiqingteng":
                        category = 203;
                        break;
                }
                break;
            case 2004:
                switch (adUnion) {
                    case "youlianghui":
                    case "qumeng":
                        category = 3;
                        break;
                    case "baiqingteng":
                        category = 900;
                        break;
                }
                break;
            case 2005:
                switch (adUnion) {
                    case "youlianghui":
                    case "qumeng":
                        category = 4;
                        break;
                    case "baiqingteng":
                        category = 900;
                        break;
                }
                break;
            case 2006:
                switch (adUnion) {
                    case "youlianghui":
                    case "qumeng":
                        category = 10001;
                        break;
                    case "baiqingteng":
                        category = 900;
                        break;
                }
                break;
        }


        // This uses the same gate as notifyBindingSuccess: the failure goes out only when ecpmMap
        // is non-null and empty.
        if (splashAd != null && splashAd instanceof BaseSplashAd) {
            if (ecpmMap != null && ecpmMap.size() == 0) {
                ((BaseSplashAd) splashAd).bindingFailAd(category, serverError);
            }
        }
    }


    public void adjustContainerHeight(AdRenderFailCallback adRenderFailCallback) {
        // Measured heights come from the last measure pass, so call this after adView has been
        // laid out. Any Exception or Throwable, including a parent that is not a ViewGroup, ends
        // in onFail.
        try {
            if (adView != null) {
                int preHeight = adView.getMeasuredHeight();
                AdLogger.log("##### preHeight : + " + preHeight);
                // Only the exist-ad container and line two are subtracted from the height; the two
                // 16 lines are hidden without changing it.
                int reduceHeight = 0;
                View existAdContainer = adView.findViewById(R.id.rich_uikit_exist_ad_container);
                if (existAdContainer != null && existAdContainer.getParent() != null && existAdContainer.getParent() instanceof ViewGroup) {
                    reduceHeight = reduceHeight + existAdContainer.getMeasuredHeight();
                    existAdContainer.setVisibility(View.GONE);
                }
                View line2 = adView.findViewById(R.id.uikit_view_exist_line_two);
                if (line2 != null) {
                    reduceHeight = reduceHeight + line2.getMeasuredHeight();
                    line2.setVisibility(View.GONE);
                }
                View line16Left = adView.findViewById(R.id.uikit_view_xxl_16_left_line);
                if (line16Left != null) {
                    line16Left.setVisibility(View.GONE);
                }
                View line16Right = adView.findViewById(R.id.uikit_view_xxl_16_right_line);
                if (line16Right != null) {
                    line16Right.setVisibility(View.GONE);
                }
                ViewGroup father = (ViewGroup) adView.getParent();
                if (father != null && father.getLayoutParams() != null) {
                    int width = father.getLayoutParams().width;
                    int height = father.getLayoutParams().height;
                    // The parent is resized only when its layout width and height are both fixed
                    // and positive and something was removed. Example: preHeight 600, reduceHeight
                    // 120, width 990 and screen 1080 give 480 × 0.9167, so the height becomes 440.
                    if (width > 0 && height > 0 && reduceHeight > 0) {
                        float ratio = (float) width / DensityUtils.getScreenWidth();
                        if (ratio > 0) {
                            father.getLayoutParams().height = (int) (((float) (preHeight - reduceHeight) * ratio));
                            father.setLayoutParams(father.getLayoutParams());
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (adRenderFailCallback != null) {
                adRenderFailCallback.onFail();
            }

        } catch (Throwable throwable) {
            if (adRenderFailCallback != null) {
                adRenderFailCallback.onFail();
            }
        }
    }

    public void bindTo(TextStyleBuilder mTextStyle) {
        // Delegates styling of the current adView to AdViewBinder, so adView should already be
        // set.
        AdViewBinder.bindAdStyle(this, adView, mTextStyle);
    }
}
