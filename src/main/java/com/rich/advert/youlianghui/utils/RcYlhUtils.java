/*
 * Fills an AdInfoModel with details read out of the ad SDK's objects, and drives the action and
 * download button of native ads. Each read...Field method follows a fixed chain of named fields
 * through ReflectionHelper, starting from one SDK ad object, and passes the object it reaches to
 * readADField, which parses the JSONObject held in that object's field I. updateActionText and
 * updateStatusWhenDownLoadType turn the same app status codes into button labels.
 * updateAdDownLoadAction shows the label that updateActionText stored and binds a click handler
 * that pauses or resumes the download, depending on the status read at click time.
 */
package com.rich.advert.youlianghui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdLogger;
import unnamed.AdInfoModel;
import unnamed.AdType2;
import unnamed.ReflectionHelper;

/**
 * Only static helpers; the class keeps no state of its own, so the methods can be called in any
 * order.
 */
public class RcYlhUtils {

    /**
     * Returns true only when the package manager yields info for the name. An empty or null name,
     * a null package manager, or any Throwable from the lookup (including the not-found exception)
     * gives false.
     */
    public static boolean isAPKInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean installed = false;
        PackageManager pm;
        try {
            pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }
            // The GET_GIDS flag has no bearing on the result, which only checks the info for null.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
            installed = info != null;
        } catch (Throwable e) {
        }
        return installed;
    }

    /**
     * 得到点击按钮文案
     */
    public static void updateActionText(NativeUnifiedADData nad, AdInfoModel modelHub, RcDownLoadProgressView downLoadProgressView, View tvFeedAction) {
        // A null model returns before any view is touched.
        if (modelHub == null) return;

        // The chosen label is stored in modelHub.clickUrl, which updateAdDownLoadAction later
        // shows on the progress view. Non-app ads show the plain action view and hide the progress
        // view.
        if (!nad.isAppAd()) {
            modelHub.clickUrl = "点击查看";
            tvFeedAction.setVisibility(View.VISIBLE);
            downLoadProgressView.setVisibility(View.GONE);
            return;
        }

        // Statuses 0, 16 and 32 switch to the progress view with a download or continue label, and
        // 8 switches back to the action view with an install label. An unlisted status only resets
        // the stored label and leaves visibility as it was.
        switch (nad.getAppStatus()) {
            case 0:
                modelHub.clickUrl = "点击下载";
                tvFeedAction.setVisibility(View.INVISIBLE);
                downLoadProgressView.setVisibility(View.VISIBLE);
                downLoadProgressView.setText("点击下载");
                break;
            // Status 4 keeps the previously stored modelHub.clickUrl and shows the current
            // progress with the pause label.
            case 4:
                final int progress = nad.getProgress();
                AdLogger.log("Ylh下载当前进度：" + progress);
                tvFeedAction.setVisibility(View.INVISIBLE);
                downLoadProgressView.setVisibility(View.VISIBLE);
                downLoadProgressView.showProgress(nad.getProgress(), "暂停下载");
                break;
            case 8:
                modelHub.clickUrl = "立即安装";
                // The label is set only when the action view is a RadiusTextView or TextView; any
                // other view just becomes visible with its old content.
                if(tvFeedAction instanceof RadiusTextView)
                    ((RadiusTextView) tvFeedAction).setText("立即安装");
                else if(tvFeedAction instanceof TextView)
                    ((TextView) tvFeedAction).setText("立即安装");

                tvFeedAction.setVisibility(View.VISIBLE);
                downLoadProgressView.setVisibility(View.GONE);
                break;
            case 16:
                modelHub.clickUrl = "点击下载";
                tvFeedAction.setVisibility(View.INVISIBLE);
                downLoadProgressView.setVisibility(View.VISIBLE);
                downLoadProgressView.setText("点击下载");
                break;
            case 32:
                modelHub.clickUrl = "继续下载";
                tvFeedAction.setVisibility(View.INVISIBLE);
                downLoadProgressView.setVisibility(View.VISIBLE);
                downLoadProgressView.setText("继续下载");
                break;
            default:
                modelHub.clickUrl = "点击查看";
                break;
        }
    }

    /**
     * Walks fields c, g and e from the express view and parses the result with isFullScreenType
     * false. An exception thrown while walking the chain is logged and the model is not touched.
     */
    public static void readNativeExpressADViewField(AdInfoModel adInfoModel, NativeExpressADView nativeExpressADView){
        try {
            Object c = ReflectionHelper.getField("c", nativeExpressADView);
            Object g = ReflectionHelper.getField("g", c);
            Object response = ReflectionHelper.getField("e", g);
            readADField(adInfoModel, false, response);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }
    }

    public static void readUnifiedInterstitialADField(AdInfoModel adInfoModel, UnifiedInterstitialAD unifiedInterstitialAD){
        try {
            Object a = ReflectionHelper.getField("a", unifiedInterstitialAD);
            // If the first lookup of a gives null, getObject is tried with the same name before
            // the chain continues through a, b and o.
            if (a == null) {
                a = ReflectionHelper.getObject("a", unifiedInterstitialAD);
            }
            Object n = ReflectionHelper.getField("a", a);
            a = ReflectionHelper.getField("b", n);
            Object o = ReflectionHelper.getField("o", a);
            readADField(adInfoModel, true, o);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }
    }
    /**
     * Same parsing as the interstitial reader, but the chain starts with getObject and then goes
     * through a, c and o.
     */
    public static void readFullScreenADField(AdInfoModel adInfoModel, UnifiedInterstitialAD unifiedInterstitialAD) {
        try {
            Object mAbsFullScreenVideoAD = ReflectionHelper.getObject("a", unifiedInterstitialAD);
            Object a = ReflectionHelper.getField("a", mAbsFullScreenVideoAD);
            Object c = ReflectionHelper.getField("c", a);
            Object o = ReflectionHelper.getField("o", c);
            readADField(adInfoModel, true, o);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }

    }

    public static void readADField(AdInfoModel adInfoModel, boolean isFullScreenType, Object o){
        String clickUrl = "", landingUrl = "", userAgent = "", midID = "", txt = "", desc = "", adTitle = "", ext = "",corporationName = "";
        try {
            // isFullScreenType only chooses getSuperField over getField for the lookup of I.
            Object iData = isFullScreenType ? ReflectionHelper.getSuperField("I", o) : ReflectionHelper.getField("I", o);
            if (iData instanceof JSONObject) {
                JSONObject iObject = (JSONObject) iData;
                // 厂商信息
                if (iObject.has("corporation_name")) {
                    corporationName = iObject.getString("corporation_name");
                }
                // 应用信息
                if (iObject.has("ext") && iObject.get("ext") instanceof JSONObject) {
                    JSONObject extObject = iObject.getJSONObject("ext");
                    if (extObject.has("packagename")) {
                        midID = extObject.getString("packagename");
                    }
                    // pkg_name is used only when packagename is absent or empty.
                    if (TextUtils.isEmpty(midID) && extObject.has("pkg_name")) {
                        midID = extObject.getString("pkg_name");
                    }
                    if (extObject.has("appname")) {
                        userAgent = extObject.getString("appname");
                    }
                    if (extObject.has("pkgurl")) {
                        landingUrl = extObject.getString("pkgurl");
                    }
                }

                // 视频url
                if (iObject.has("video")) {
                    ext = iObject.getString("video");
                }

                // 点击url
                if (iObject.has("materials") && iObject.get("materials") instanceof JSONArray) {
                    // clickUrl is tried in order: the first material's click_url, then a non-empty
                    // string rl, then a non-empty string customized_invoke_url. Only element 0 is
                    // read, and a first element that is not a JSONObject throws and abandons the
                    // whole read.
                    JSONArray materials = iObject.getJSONArray("materials");
                    if (materials != null && materials.length() > 0) {
                        JSONObject material = materials.getJSONObject(0);
                        if (material != null && material.has("click_url")) {
                            clickUrl = material.getString("click_url");
                        }
                    }
                }

                // 替补点击url
                if (TextUtils.isEmpty(clickUrl) && iObject.has("rl") && iObject.get("rl") instanceof String) {
                    if (!TextUtils.isEmpty(iObject.getString("rl"))) {
                        clickUrl = iObject.getString("rl");
                    }
                }

                // 自定义唤起url
                if (TextUtils.isEmpty(clickUrl) && iObject.has("customized_invoke_url") && iObject.get("customized_invoke_url") instanceof String) {
                    // Example: with an empty materials array and rl set to an empty string, a
                    // non-empty customized_invoke_url becomes clickUrl.
                    if (!TextUtils.isEmpty(iObject.getString("customized_invoke_url"))) {
                        clickUrl = iObject.getString("customized_invoke_url");
                    }
                }
                // The values of txt, desc, img and img2 fill adSourceType, adAppPackage,
                // landingUrl and extraInfo only while those are empty and the new value is
                // non-empty. So the first call that finds a value keeps it, and later calls never
                // overwrite it.
                if (TextUtils.isEmpty(adInfoModel.adSourceType) && iObject.has("txt") && iObject.get("txt") instanceof String) {
                    txt = iObject.getString("txt");
                    if (!TextUtils.isEmpty(txt)) {
                        adInfoModel.adSourceType = txt;
                    }
                }
                if (TextUtils.isEmpty(adInfoModel.adAppPackage) && iObject.has("desc") && iObject.get("desc") instanceof String) {
                    desc = iObject.getString("desc");
                    if (!TextUtils.isEmpty(desc)) {
                        adInfoModel.adAppPackage = desc;
                    }
                }
                if (TextUtils.isEmpty(adInfoModel.landingUrl) && iObject.has("img") && iObject.get("img") instanceof String) {
                    adTitle = iObject.getString("img");
                    if (!TextUtils.isEmpty(adTitle)) {
                        adInfoModel.landingUrl = adTitle;
                    }
                }
                if (TextUtils.isEmpty(adInfoModel.extraInfo) && iObject.has("img2") && iObject.get("img2") instanceof String) {
                    String titleExtra = iObject.getString("img2");
                    if (!TextUtils.isEmpty(titleExtra)) {
                        adInfoModel.extraInfo = titleExtra;
                    }
                }
            }

            // For the self-render type the style follows the model's closeView: null gives "1",
            // otherwise "2". For every other type a non-empty video value gives "2" and an empty
            // one gives "1".
            if (android.text.TextUtils.equals(AdType2.SELF_RENDER.value, adInfoModel.adType)){
                adInfoModel.imageStyle = adInfoModel.closeView == null ? "1" : "2";
            } else{
                adInfoModel.imageStyle = TextUtils.isEmpty(ext) ? "1" : "2";
            }
            // Each call that reaches here overwrites these six fields, even with empty strings.
            // The corporation name goes to videoUrl, the package name to landingPageTitle, the app
            // name to userAgent, video to ext, the click URL to adLogoUrl and pkgurl to
            // downloadUrl.
            adInfoModel.videoUrl = corporationName;
            adInfoModel.landingPageTitle = midID;
            adInfoModel.userAgent = userAgent;
            adInfoModel.ext = ext;
            adInfoModel.adLogoUrl = clickUrl;
            adInfoModel.downloadUrl = landingUrl;
        } catch (Exception e) {
        }
    }

    /**
     * Walks a, then getObject a, then b, d, b, a and c, and parses the last object using getField
     * for I.
     */
    public static void readUnifiedBannerViewField(AdInfoModel adInfoModel, UnifiedBannerView unifiedBannerView) {
        try {
            Object a = ReflectionHelper.getField("a", unifiedBannerView);
            Object aa = ReflectionHelper.getObject("a", a);
            Object d = ReflectionHelper.getField("b", aa);
            d = ReflectionHelper.getField("d", d);
            Object b = ReflectionHelper.getField("b", d);
            Object f = ReflectionHelper.getField("a", b);
            Object cc = ReflectionHelper.getField("c", f);
            readADField(adInfoModel, false, cc);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }

    }

    public static void readNativeUnifiedFeedField(AdInfoModel adInfoModel, NativeUnifiedADData nativeUnifiedADData){
        try {
            Object ds = ReflectionHelper.getField("a", nativeUnifiedADData);
            Object msObject = ReflectionHelper.getField("s", ds);
            readADField(adInfoModel, true, msObject);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }
    }

    public static void readRewardVideoADField(AdInfoModel adInfoModel, RewardVideoAD rewardVideoAD){
        try {
            Object mAbsFullScreenVideoAD = ReflectionHelper.getObject("a", rewardVideoAD);
            Object a = ReflectionHelper.getField("a", mAbsFullScreenVideoAD);
            Object c = ReflectionHelper.getField("l", a);
            readADField(adInfoModel, true, c);
        } catch (Exception e) {
            AdLogger.log(e.getMessage());
        }
    }

    /**
     * Chain is getObject a, then a, a and C. Unlike the other readers, an exception here is
     * dropped without being logged.
     */
    public static void readSplashADField(AdInfoModel adInfoModel, SplashAD splashAD){
        try {
            Object aa = ReflectionHelper.getObject("a", splashAD);
            Object a = ReflectionHelper.getField("a", aa);
            Object c = ReflectionHelper.getField("a", a);
            Object c2 = ReflectionHelper.getField("C", c);
            readADField(adInfoModel, true, c2);
        } catch (Exception ignored) {
        }
    }

    /**
     * 更新广点通广告下载状态
     *
     * @param sdkFeedContainer 广点通广告容器
     * @param nad              广点通广告数据
     */
    public static void updateAdDownLoadAction(final ViewGroup sdkFeedContainer, final NativeUnifiedADData nad, AdInfoModel modelHub) {
        // Does nothing if any argument is null, or if either view with these ids is missing from
        // the container.
        if (sdkFeedContainer == null || nad == null || modelHub == null) return;
        final View btnAction = sdkFeedContainer.findViewById(R.id.uikit_tv_ad_operate_action);
        final RcDownLoadProgressView progressActionView = (RcDownLoadProgressView) sdkFeedContainer.findViewById(R.id.uikit_tv_ad_progress_action);
        if (progressActionView != null && btnAction != null) {
            btnAction.setVisibility(View.INVISIBLE);
            progressActionView.setVisibility(View.VISIBLE);
            // The text is whatever updateActionText last stored in modelHub.clickUrl, so it only
            // matches the current status once that method has run.
            progressActionView.setText(modelHub.clickUrl);
            // Setting a listener replaces any earlier one on this view, so binding again on each
            // refresh does not stack handlers.
            progressActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read at click time: 4 pauses and offers continue, 32 resumes
                    // and offers pause, and any other status ignores the click.
                    if (nad.getAppStatus() == 4) {
                        btnAction.setVisibility(View.INVISIBLE);
                        nad.pauseAppDownload();
                        progressActionView.setText("继续下载");
                    } else if (nad.getAppStatus() == 32) {
                        btnAction.setVisibility(View.INVISIBLE);
                        nad.resumeAppDownload();
                        progressActionView.setText("暂停下载");
                    }
                }
            });
        }
    }

    /**
     * 下载按钮文案
     */
    public static String updateStatusWhenDownLoadType(final NativeUnifiedADData nad) {
        // Same label mapping as updateActionText but without touching views. A null ad, a non-app
        // ad, status 4 and any unlisted status all return "点击查看"; for example, status 16 returns
        // "点击下载".
        String result = "点击查看";
        if (nad == null) return result;
        if (!nad.isAppAd()) {
            result = "点击查看";
        } else {
            switch (nad.getAppStatus()) {
                case 0:
                    result = "点击下载";
                    break;
                case 8:
                    result = "立即安装";
                    break;
                case 16:
                    result = "点击下载";
                    break;
                case 32:
                    result = "继续下载";
                    break;
            }
        }
        return result;
    }
}
