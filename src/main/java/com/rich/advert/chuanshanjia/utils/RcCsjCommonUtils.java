/*
 * Helpers for TTAdSdk ads. Each readTT…Field method pulls an inner object out of one ad type by
 * reflection and passes it to readAdField, which copies page URL, title, user agent, logo URL,
 * ext, landing URL, package and source type into an AdInfoModel. updateDownloadStatus attaches a
 * download listener to a feed ad so that the action button and progress view in the ad's root view
 * follow the download lifecycle, with updateButtonStatus doing each repaint. Every method swallows
 * its exceptions, so a failed step leaves the model or views unchanged or only partly updated.
 */
package com.rich.advert.chuanshanjia.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

import java.util.ArrayList;

import unnamed.AdInfoModel;
import unnamed.AdRenderUtils;
import unnamed.AdType2;
import unnamed.ReflectionHelper;

public class RcCsjCommonUtils {

    // Reads ad details from the SDK's internal fields by reflection
    public static void readAdField(AdInfoModel adInfoModel, Object BObject) {
        try {
            Object qObject = ReflectionHelper.getFieldValue("q", BObject);
            Object a = ReflectionHelper.getFieldValue("a", qObject);
            Object b = ReflectionHelper.getFieldValue("b", qObject);
            Object c = ReflectionHelper.getFieldValue("c", qObject);
            String pageUrl = "";
            String landingPageTitle = "";
            String userAgent = "";
            if (a != null && !TextUtils.isEmpty(a.toString())) {
                pageUrl = a.toString();
            }
            if (TextUtils.isEmpty(landingPageTitle) && b != null && !TextUtils.isEmpty(b.toString())) {
                landingPageTitle = b.toString();
            }
            if (TextUtils.isEmpty(userAgent) && c != null && !TextUtils.isEmpty(c.toString())) {
                userAgent = c.toString();
            }
            Object eObject = ReflectionHelper.getFieldValue("e", BObject);
            String adLogoUrl = "";
            if (eObject != null && !TextUtils.isEmpty(eObject.toString())) {
                adLogoUrl = eObject.toString();
            }
            String ext="";
            Object uObject = ReflectionHelper.getFieldValue("y", BObject);
            Object g = ReflectionHelper.getFieldValue("g", uObject);
            if (g != null && !TextUtils.isEmpty(g.toString())) {
                ext = g.toString();
            }
            // Self-render ads take imageStyle from the close view: "1" without one, "2" with one.
            // Other ads get "2" when ext was found and "1" otherwise; for example, an ad whose "g"
            // value is empty gets "1".
            if(TextUtils.equals(AdType2.SELF_RENDER.value,adInfoModel.adType)){
                if(adInfoModel.closeView==null){
                    adInfoModel.imageStyle="1";
                }else {
                    adInfoModel.imageStyle="2";
                }
            }else {
                if(TextUtils.isEmpty(ext)){
                    adInfoModel.imageStyle="1";
                }else {
                    adInfoModel.imageStyle="2";
                }
            }
            // videoUrl is always cleared. The other five fields are overwritten even when their
            // lookup produced an empty string.
            adInfoModel.videoUrl="";
            adInfoModel.userAgent=userAgent;
            adInfoModel.landingPageTitle=landingPageTitle;
            adInfoModel.ext=ext;
            adInfoModel.adLogoUrl=adLogoUrl;
            adInfoModel.pageUrl=pageUrl;

            // landingUrl, adAppPackage and adSourceType are filled only while still empty, so
            // values the caller already set win. Only the first element of list "i" is consulted.
            if(TextUtils.isEmpty(adInfoModel.landingUrl)){
                Object list = ReflectionHelper.getFieldValue("i", BObject);
                if(list!=null&&list instanceof ArrayList){
                    ArrayList a1=(ArrayList)list;
                    if(a1.size()>0){
                        Object imgObect = ReflectionHelper.getFieldValue("a", a1.get(0));
                        if (imgObect != null && !TextUtils.isEmpty(imgObect.toString())) {
                            adInfoModel.landingUrl=(imgObect.toString());
                        }
                    }

                }
            }

            if (TextUtils.isEmpty(adInfoModel.adAppPackage)) {
                Object imgObect = ReflectionHelper.getFieldValue("m", BObject);
                if (imgObect != null && !TextUtils.isEmpty(imgObect.toString())) {
                    adInfoModel.adAppPackage = imgObect.toString();
                }
            }
            if (TextUtils.isEmpty(adInfoModel.adSourceType)) {
                Object imgObect = ReflectionHelper.getFieldValue("n", BObject);
                if (imgObect != null && !TextUtils.isEmpty(imgObect.toString())) {
                    adInfoModel.adSourceType = imgObect.toString();
                }
            }
        } catch (Exception ignore) {

        }
    }

    public static void readTTNativeExpressAdField(AdInfoModel adInfoModel, TTNativeExpressAd ttNativeExpressAd) {
        try {
            Object BObject = ReflectionHelper.getFieldValue("c", ttNativeExpressAd);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads "c" with getSuperField, where readTTNativeExpressAdField uses getFieldValue on
     * the same ad type.
     */
    public static void readTTDrawAdField(AdInfoModel adInfoModel, TTNativeExpressAd ttNativeExpressAd) {
        try {
            Object BObject = ReflectionHelper.getSuperField("c", ttNativeExpressAd);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }

    /**
     * Uses ReflectionHelper.getObject for field "h", while the other readers use getFieldValue or
     * getSuperField.
     */
    public static void readTTFeedField(AdInfoModel adInfoModel, TTFeedAd pAdObject) {
        try {
            Object BObject = ReflectionHelper.getObject("h", pAdObject);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }
    public static void readTTSplashAdField(AdInfoModel adInfoModel, TTSplashAd pAdObject) {
        try {
            Object BObject = ReflectionHelper.getFieldValue("e", pAdObject);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }

    /**
     * The rewarded and full-screen readers both take field "b" as the inner object.
     */
    public static void readTTRewardVideoAdField(AdInfoModel adInfoModel, TTRewardVideoAd pAdObject) {
        try {
            Object BObject = ReflectionHelper.getFieldValue("b", pAdObject);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }
    public static void readTTFullScreenVideoAdField(AdInfoModel adInfoModel, TTFullScreenVideoAd pAdObject) {
        try {
            Object BObject = ReflectionHelper.getFieldValue("b", pAdObject);
            readAdField(adInfoModel, BObject);
        } catch (Exception ignore) {
        }
    }
    /**
     * Applies one download state to both views. Each view gets its given visibility and the same
     * label. The label is also stored in adInfoModel.clickUrl, which updateDownloadStatus reads
     * back for its first render. A negative progress skips showProgress and only sets the text.
     * Any argument view may be null.
     */
    public static void updateButtonStatus(final AdInfoModel adInfoModel, final View text, final RcDownLoadProgressView progressText, final int textGone, final int progressGone, final String textString,
                                          int progress) {
        try {
            if (adInfoModel != null) {
                adInfoModel.clickUrl=(textString);
            }
            if (text != null) {
                text.setVisibility(textGone);
                if (text instanceof RadiusTextView) {
                    ((RadiusTextView) text).setText(textString);
                } else if (text instanceof TextView) {
                    ((TextView) text).setText(textString);
                }
            }
            if (progressText != null) {
                progressText.setVisibility(progressGone);
                progressText.setText(textString);
                if (progress >= 0) {
                    progressText.showProgress(progress, textString);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Does nothing unless the root view, ad and model are all non-null and both the action and
     * progress views exist in the root. The listener captures those two views and the model, so
     * later SDK callbacks repaint these same views.
     */
    public static void updateDownloadStatus(TTFeedAd ttFeedAd, ViewGroup mRootView , final AdInfoModel adInfoModel) {

        if (mRootView != null && ttFeedAd != null && adInfoModel != null) {
            try {
                View btnAction = mRootView.findViewById(R.id.uikit_tv_ad_operate_action);
                final RcDownLoadProgressView progressActionView = mRootView.findViewById(R.id.uikit_tv_ad_progress_action);
                if (progressActionView != null && btnAction != null) {
                    int interactionType = ttFeedAd.getInteractionType();
                    // Only download-type ads get the download progress button
                    if(interactionType!=4){
                        return ;
                    }
                    // The current top activity, when there is one, is handed to the ad for its
                    // download flow; otherwise the call is skipped.
                    if (AdRenderUtils.getTopActivity() != null) {
                        ttFeedAd.setActivityForDownloadApp(AdRenderUtils.getTopActivity());
                    }
                    ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            // While idle, downloading, paused or failed, the text button is hidden
                            // and the progress view shown. After finishing or installing, the
                            // visibility is reversed.
                            updateButtonStatus(adInfoModel, btnAction, progressActionView, View.INVISIBLE, View.VISIBLE, "点击下载", 0);
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            // A positive totalBytes is required so the division cannot be by zero,
                            // and a negative currBytes counts as 0. Example: 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25. The multiply
                            // is done in long before the cast to int.
                            if (totalBytes > 0) {
                                try {
                                    if (currBytes < 0) {
                                        currBytes = 0;
                                    }
                                    int progress = (int) ((currBytes * 100) / totalBytes);
                                    updateButtonStatus(adInfoModel, btnAction, progressActionView, View.INVISIBLE, View.VISIBLE, "暂停下载", progress);
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            if (totalBytes > 0) {
                                try {
                                    if (currBytes < 0) {
                                        currBytes = 0;
                                    }
                                    // Same computation as in onDownloadActive, with the resume
                                    // label instead.
                                    int progress = (int) ((currBytes * 100) / totalBytes);
                                    updateButtonStatus(adInfoModel, btnAction, progressActionView, View.INVISIBLE, View.VISIBLE, "继续下载", progress);
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            // A failed download resets progress to 0 and shows the retry label.
                            updateButtonStatus(adInfoModel, btnAction, progressActionView, View.INVISIBLE, View.VISIBLE, "重新下载", 0);
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            updateButtonStatus(adInfoModel, btnAction, progressActionView, View.VISIBLE, View.INVISIBLE, "立即安装", 0);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            updateButtonStatus(adInfoModel, btnAction, progressActionView, View.VISIBLE, View.INVISIBLE, "点击查看", 0);
                        }
                    });
                    // The first render reuses whatever clickUrl the model holds. That is the label
                    // from an earlier updateButtonStatus call on this model, or the value the
                    // model already carried.
                    updateButtonStatus(adInfoModel, btnAction, progressActionView, View.INVISIBLE, View.VISIBLE, adInfoModel.clickUrl, 0);

                    // The controller is fetched once here. Taps on the progress view ask it to
                    // change the download status, and do nothing if the ad returned no controller.
                    final DownloadStatusController downloadStatusController = ttFeedAd.getDownloadStatusController();
                    progressActionView.setOnClickListener(v -> {
                        if (downloadStatusController != null) {
                            downloadStatusController.changeDownloadStatus();
                        }
                    });
                }
            } catch (Exception ignore) {
            }
        }
    }

}
