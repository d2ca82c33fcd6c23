/*
 * Static helpers that choose an ad's style code, build and bind ad views, and copy per-ad styling
 * onto an AdInfoModel. bindAd goes to bindNativeView, which for auto-play models builds a view
 * class loaded by name, attaches the root view and listener, binds the model and stores the view
 * on adView. Both reflective bind methods end in applyStyle, which fills a TextStyleBuilder from
 * the model's AdStyleConfig and passes it to bindTo. The model is the shared state: these methods
 * write its adView, unionRootView, productModel, bidPrice and size fields. A static
 * AppLifecycleTracker backs getTopActivity when ActivityTracker has no current activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rich.adcore.view.RcAdSplashTemplateView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdRenderUtils {
    /**
     * Public and static, so any caller can replace it; getTopActivity and
     * registerActivityCallbacks rebuild it when they find it null.
     */
    public static AppLifecycleTracker lifecycleCallbacks;

    static{
        // Created at class load, so getTopActivity can read resumed or paused activities from it
        // only after registerActivityCallbacks has registered it with an Application.
        lifecycleCallbacks = new AppLifecycleTracker();
        new HashMap<>();
    }

    /**
     * Resolves the style code for an ad, stores it back into productModel and returns it. Banner
     * ads pick a code from adConfigInfo using maxRetry as the render type and adCount as the
     * position. Non-banner ads keep productModel as it is. A non-empty adSlotName overrides both.
     * A toast is shown on every call, including calls made through isXxlStyle.
     */
    public static String getDisplayText(AdInfoModel adInfoModel){
        String displayText = "";
        try {
            if (adInfoModel.isBannerAd) {
                int renderType = adInfoModel.maxRetry;
                int renderPos = adInfoModel.adCount;
                AdConfig adConfig = adInfoModel.adConfigInfo;
                // Render types 0, 1 and 3 to 7 each read one version string from AdConfig, and
                // only a non-empty string is taken. Any other type leaves displayText empty.
                if (renderType == 0) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.kpVersion)) {
                        displayText = adConfig.kpVersion;
                    }
                } else if (renderType == 1) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.cpVersion)) {
                        displayText = adConfig.cpVersion;
                    }
                } else if (renderType == 2) {
                    // A position of -1 is treated as 1. For example, maxRetry 2, adCount -1 and
                    // adShowConfig VIDEO_TYPE resolve to adConfig.info.spCode.
                    if (renderPos == -1) {
                        renderPos = 1;
                    }
                    // Positions 1 and 2 read the same four codes from info or patch, chosen by
                    // adShowConfig. Types other than three-image, small-image and video fall to
                    // dtCode. These codes are not checked for emptiness here; the check after the
                    // branches handles that.
                    if (renderPos == 1) {
                        if (adConfig != null && adConfig.info != null) {
                            if (adInfoModel.adShowConfig == AdType.THREE_IMG_TYPE) {
                                displayText = adConfig.info.stCode;
                            } else if (adInfoModel.adShowConfig == AdType.SMALL_IMG_TYPE) {
                                displayText = adConfig.info.ztywCode;
                            } else if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE) {
                                displayText = adConfig.info.spCode;
                            } else {
                                displayText = adConfig.info.dtCode;
                            }
                        }
                    } else if (renderPos == 2) {
                        if (adConfig != null && adConfig.patch != null) {
                            if (adInfoModel.adShowConfig == AdType.THREE_IMG_TYPE) {
                                displayText = adConfig.patch.stCode;
                            } else if (adInfoModel.adShowConfig == AdType.SMALL_IMG_TYPE) {
                                displayText = adConfig.patch.ztywCode;
                            } else if (adInfoModel.adShowConfig == AdType.VIDEO_TYPE) {
                                displayText = adConfig.patch.spCode;
                            } else {
                                displayText = adConfig.patch.dtCode;
                            }
                        }
                    } else if (renderPos == 4) {
                        if (adConfig != null && adConfig.closePath != null) {
                            displayText = adConfig.closePath.tckpVersion;
                        }
                    }
                } else if (renderType == 3) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.zyyVersion)) {
                        displayText = adConfig.zyyVersion;
                    }
                } else if (renderType == 4) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.tpVersion)) {
                        displayText = adConfig.tpVersion;
                    }
                } else if (renderType == 5) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.pushVersion)) {
                        displayText = adConfig.pushVersion;
                    }
                } else if (renderType == 6) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.wzlVersion)) {
                        displayText = adConfig.wzlVersion;
                    }
                } else if (renderType == 7) {
                    if (adConfig != null && !TextUtils.isEmpty(adConfig.bnVersion)) {
                        displayText = adConfig.bnVersion;
                    }
                }

                // Only a non-empty code overwrites productModel. Reading productModel back on the
                // next line means an empty lookup returns whatever productModel held before. For
                // example, if productModel held XXL-14 and the lookup found nothing, the call
                // returns XXL-14.
                if(!TextUtils.isEmpty(displayText)){
                    adInfoModel.productModel = displayText;
                }

                displayText = adInfoModel.productModel;

            } else {
                displayText = adInfoModel.productModel;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // adSlotName wins for banner and non-banner ads alike, and it is also written into
        // productModel so later calls see it.
        if(!TextUtils.isEmpty(adInfoModel.adSlotName)){
            displayText = adInfoModel.adSlotName;
            adInfoModel.productModel = displayText;
        }

        // The toast text shows adPositionId and the chosen style code.
        AdToast.show("当前广告位 : "+adInfoModel.adPositionId + "当前样式 : "+displayText);
        return displayText;
    }

    /**
     * True only for the exact strings XXL-14, XXL-15 and XXL-16. Because it goes through
     * getDisplayText, each call may rewrite productModel and shows a toast.
     */
    public static boolean isXxlStyle(AdInfoModel adInfoModel){
        String styleType =  getDisplayText(adInfoModel);
        if(TextUtils.equals("XXL-14", styleType) || TextUtils.equals("XXL-15", styleType) || TextUtils.equals("XXL-16", styleType)){
            return true;
        }
        return false;
    }


    /**
     * A null application is ignored. Otherwise the tracker is created if missing and then
     * registered.
     */
    public static void registerActivityCallbacks(Application application){
        if(application == null){
            return;
        }
        if(lifecycleCallbacks == null){
            lifecycleCallbacks = new AppLifecycleTracker();
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Always asks bindNativeView to store the rendered view on adView.
     */
    public static void bindAd(Context context, ViewGroup unionRootView, AdInfoModel adInfoModel, AdEventListener2 adEventListener){
        bindNativeView(context, true, unionRootView, adInfoModel, adEventListener);
    }

    /**
     * When either priority or imageHeight is 0, both are reset together to 160 and 90. For
     * example, priority 300 with imageHeight 0 becomes 160 and 90, so the 300 is not kept.
     */
    public static void setDefaultSize(AdInfoModel adInfoModel){
        if(adInfoModel == null ){
            return;
        }
        if(adInfoModel.priority == 0 || adInfoModel.imageHeight == 0){
            adInfoModel.priority = 160;
            adInfoModel.imageHeight = 90;
        }
    }


    /**
     * Lookup order: ActivityTracker's current activity first, then the tracker's resumed activity,
     * then its paused activity. Null is returned when none is known.
     */
    public static Activity getTopActivity(){
        if(lifecycleCallbacks == null){
            registerActivityCallbacks(ApplicationHolder.getCurrentApplication());
        }
        Activity result = ActivityTracker.getCurrentActivity();
        if(result == null){
            //获取最顶层的Activity
            if(lifecycleCallbacks == null){
                registerActivityCallbacks(ApplicationHolder.getCurrentApplication());
            }
            result = lifecycleCallbacks.getResumedActivity();
            if(result == null){
                result = lifecycleCallbacks.getPausedActivity();
            }
        }
        return result;
    }

    /**
     * Sets the mContext field declared on View, so it applies to a plain FrameLayout and to its
     * subclasses alike.
     */
    public static void fixFrameLayoutContext(FrameLayout frameLayout) {
        if(frameLayout == null){
            return;
        }
        try {
            // Without an application context the field is left untouched.
            Context context = AppInfo.getAppContext();
            if(context == null){
                return;
            }
            Class<?> frameLayoutClass = frameLayout.getClass();
            if(frameLayoutClass != null){
                // The two superclass lookups only require the runtime class to have two levels of
                // ancestry. The field itself is always looked up on View.class, so subclasses of
                // FrameLayout get the same write.
                Class<?> viewGroupClass = frameLayoutClass.getSuperclass();
                if(viewGroupClass != null){
                    Class<?> viewClass = viewGroupClass.getSuperclass();
                    if(viewClass != null){

                        Field mContextField = View.class.getDeclaredField("mContext");
                        mContextField.setAccessible(true);
                        mContextField.set(frameLayout, context);
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * The price is written only for models whose requestOrder is exactly rtb and whose isCancelled
     * flag is false. TextUtils.equals tolerates a null requestOrder.
     */
    public static void setBidPrice(AdInfoModel adInfoModel,int bidPrice){
        try {
            if(adInfoModel!= null && TextUtils.equals("rtb", adInfoModel.requestOrder) && adInfoModel.isCancelled == false){
                adInfoModel.bidPrice = bidPrice;
            }
        }catch (Exception e){
        }

    }

    /**
     * Unlike the native bind methods, this builds the splash view class directly rather than by
     * reflection, and it does not call applyStyle.
     */
    public static void bindSplashView(Context context, View unionRootView, AdInfoModel adInfoModel, AdEventListener2 adEventListener){
        AdLogger.error("RcActionUtils","bindSplashView: " + context +" " + adInfoModel);
        try {
            RcAdSplashTemplateView splashView = new RcAdSplashTemplateView(context);
            // The listener is attached before bindView, so the view already holds it when the
            // model is bound.
            splashView.setAdCallbackListener(adEventListener);
            splashView.bindView(unionRootView,adInfoModel);
            // adView is set only after bindView returns. On an exception it keeps its previous
            // value and a toast shows the message.
            adInfoModel.adView = splashView;
        }catch (Exception e){
            e.printStackTrace();
            AdToast.show("invoke load exception : " + e.getMessage());
        }
    }

    /**
     * Same flow as the auto-play branch of bindNativeView, but it uses the task view class and
     * always stores the result on adView.
     */
    public static void bindNativeTaskView(Context context, ViewGroup unionRootView, AdInfoModel adInfoModel, AdEventListener2 adEventListener){
        try {
            // Loading by name means a missing class throws ClassNotFoundException, which lands in
            // the catch below rather than failing at compile time.
            Class<?> clz = Class.forName("com.rich.aduikit.uikit.view.RcAdNativeTaskView");
            Constructor<?> cons2 = clz.getConstructor(new Class[]{Context.class});
            Object view = cons2.newInstance(new Object[]{context});

            if (unionRootView != null) {
                Method method = clz.getMethod("setUnionRootView", ViewGroup.class);
                method.invoke(view, unionRootView);
            }

            // Errors thrown inside the invoked methods arrive as InvocationTargetException and
            // take the same catch path.
            Method method = clz.getMethod("setAdCallbackListener", AdEventListener2.class);
            method.invoke(view, adEventListener);

            Method method2 = clz.getMethod("bindView", AdInfoModel.class);
            method2.invoke(view, adInfoModel);

            // Assigned last, so adView is only replaced once construction and binding have both
            // succeeded.
            adInfoModel.adView = (View) view;
        }catch (Exception error){
            // On failure the root view is kept on the model in place of a rendered view.
            if(unionRootView != null){
                adInfoModel.unionRootView = unionRootView;
            }
            Log.e(">>>AD","bindNativeView error "+error.getMessage());
            Log.e(">>>AD","bindNativeView error22 "+error.getLocalizedMessage());
            AdToast.show("invoke load exception : " + error.getMessage());
        }finally {
            applyStyle(adInfoModel);
        }
    }


    /**
     * isAutoPlay selects rendering through the reflectively loaded native view. Otherwise only the
     * root view is recorded on the model. isRenderRootView controls whether the rendered view is
     * stored on adView.
     */
    public static void bindNativeView(Context context,boolean isRenderRootView, ViewGroup unionRootView, AdInfoModel adInfoModel, AdEventListener2 adEventListener){
        try {
            Log.w(">>>AD","是否是自渲染：adInfo.isRichRender = "+adInfoModel.isAutoPlay);
            //通过sdk渲染
            if(adInfoModel.isAutoPlay){
                Class<?> clz = Class.forName("com.rich.aduikit.uikit.view.RcAdNativeView");
                Constructor<?> cons2 = clz.getConstructor(new Class[] { Context.class });
                Object view = cons2.newInstance(new Object[] { context });

                if(unionRootView != null){
                    Method method = clz.getMethod("setUnionRootView", ViewGroup.class);
                    method.invoke(view,unionRootView);
                }

                Method method = clz.getMethod("setAdCallbackListener", AdEventListener2.class);
                method.invoke(view,adEventListener);

                Method method2 = clz.getMethod("bindView", AdInfoModel.class);
                method2.invoke(view,adInfoModel);

               // When false, the view is still built and bound but is not kept on the model.
               if(isRenderRootView){
                   adInfoModel.adView = (View) view;
               }

            }else{
                // Non-auto-play models get no view here; unionRootView is stored only when one was
                // passed.
                if(unionRootView != null){
                    adInfoModel.unionRootView = unionRootView;
                }


            }
        }catch (Exception error){
            // A failure in the reflective path, such as a missing class or method or an error
            // inside bindView, falls back to storing the root view, the same as the non-auto-play
            // branch.
            if(unionRootView != null){
                adInfoModel.unionRootView = unionRootView;
            }
            Log.e(">>>AD","bindNativeView error "+error.getMessage());
            Log.e(">>>AD","bindNativeView error22 "+error.getLocalizedMessage());
            AdToast.show("invoke load exception : " + error.getMessage());
        }finally {
            applyStyle(adInfoModel);
        }

    }

    /**
     * Callback type for runOnMainThread.
     */
    public interface MainThreadTask {
        void execute();
    }

    /**
     * 在后台线程中执行指定的任务
     * @param runnable 指定的任务
     */
    public static void runOnBackground(Runnable runnable){
        // Each call creates its own single-thread executor, so tasks from separate calls run on
        // separate threads with no ordering between them.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        if(executorService!=null){
            executorService.execute(runnable);
        }
    }

    public static void runOnMainThread(MainThreadTask runnable) {
        // On the main thread the task runs synchronously before this returns. From any other
        // thread, including one without a Looper, it is posted and runs later.
        if(Looper.getMainLooper() == Looper.myLooper()){
            runnable.execute();
        }else{
            new Handler(Looper.getMainLooper()).post(runnable::execute);
        }
    }

    /**
     * Runs from the finally blocks of both bind methods, so it applies on success and on failure.
     * Float fields use -1 to mean unset, and colour strings are skipped when empty or when
     * Color.parseColor cannot read them.
     */
    public static void applyStyle(AdInfoModel adInfoModel){

        try {

            // A null adMaterial skips all styling, and bindTo is not called.
            if(adInfoModel.adMaterial != null){
                AdStyleConfig realConfig = adInfoModel.adMaterial;

                TextStyleBuilder styleTextBuilder = new TextStyleBuilder();

                //背景颜色
                String adBgColor = realConfig.adBgColor;
                // Each value is checked and then passed to one builder setter whose name differs
                // from the value. For example, the background colour goes to setMaxLines and the
                // title colour to setMinLines.
                if(isColor(adBgColor)){
                    styleTextBuilder.setMaxLines(Color.parseColor(adBgColor));
                }
                //标题颜色
                String titleColor = realConfig.advTextColor;
                if(isColor(titleColor)){
                    styleTextBuilder.setMinLines(Color.parseColor(titleColor));
                }
                //标题字体大小
                float titleTextSize = realConfig.advTextSize;
                if(titleTextSize != -1){
                    styleTextBuilder.setLineSpacing(titleTextSize);
                }

                //广告标题颜色
                String adTitleTextColor = realConfig.adTitleTipsTextColor;
                if(isColor(adTitleTextColor)){
                    styleTextBuilder.setMaxWidth(Color.parseColor(adTitleTextColor));
                }

                //广告字体大小
                float titleSize = realConfig.adTitleTipsTextSize;
                if(titleSize != -1){
                   styleTextBuilder.setShadowRadius(titleSize);
                }

                //广告标题
                String title = realConfig.adTitleTextColor;
                // adTitleTextColor is read twice: here it feeds setMinWidth, and further down the
                // same value also feeds setPaddingBottom.
                if(isColor(title)){
                    styleTextBuilder.setMinWidth(Color.parseColor(title));
                }

                float adTitle = realConfig.adTitleTextSize;
                if(adTitle != -1){
                    styleTextBuilder.setShadowDx(adTitle);
                }
                // 广告描述
                String adDesc = realConfig.adDescColor;
                if(isColor(adDesc)){
                    styleTextBuilder.setGravity(Color.parseColor(adDesc));
                }

                float adDescTextSize = realConfig.adDescTextSize;
                if(adDescTextSize != -1){
                    styleTextBuilder.setShadowDy(adDescTextSize);
                }

                int adDescTextBold = realConfig.adDescTextBold;
                // Bold is set only when the flag is exactly 1. Any other value leaves the
                // builder's typeface untouched.
                if(adDescTextBold == 1){
                    styleTextBuilder.setTypeface(Typeface.DEFAULT_BOLD);
                }

                //边框颜色
                String adBorderColor = realConfig.adMarkSideColor;
                if(isColor(adBorderColor)){
                    styleTextBuilder.setPaddingLeft(Color.parseColor(adBorderColor));
                }
                //字体颜色
                String adMarkTextColor = realConfig.adMarkTextColor;
                if(isColor(adMarkTextColor)){
                    styleTextBuilder.setPaddingTop(Color.parseColor(adMarkTextColor));
                }

                // 字体大小
                float adMarkTextSize = realConfig.adMarkTextSize;
                if(adMarkTextSize != -1){
                    styleTextBuilder.setStrokeWidth(adMarkTextSize);
                }

                //角标 背景颜色
                String adMarkBgColor = realConfig.adMarkBgColor;
                if(isColor(adMarkBgColor)){
                    styleTextBuilder.setPaddingRight(Color.parseColor(adMarkBgColor));
                }

                // 标题文本
                String adTitleTextColor1 = realConfig.adTitleTextColor;
                if(isColor(adTitleTextColor1)){
                    styleTextBuilder.setPaddingBottom(Color.parseColor(adTitleTextColor1));
                }
                //按钮文本大小
                float btnTextSize = realConfig.btnTextSize;
                if(btnTextSize != -1){
                    styleTextBuilder.setCornerRadius(btnTextSize);
                }

                String btnSideColor = realConfig.btnSideColor;
                if(isColor(btnSideColor)){
                    styleTextBuilder.setMaxHeight(Color.parseColor(btnSideColor));
                }

                String btnTextColor = realConfig.btnTextColor;
                if(isColor(btnTextColor)){
                    styleTextBuilder.setMinHeight(Color.parseColor(btnTextColor));
                }

                //按钮 箭头颜色
                String btnSideArrowColor = realConfig.btnSideArrowColor;
                if(isColor(btnSideArrowColor)){
                    styleTextBuilder.setLeftMargin(Color.parseColor(btnSideArrowColor));
                }
                //按钮 views颜色
                String viewsTextColor = realConfig.viewsTextColor;
                if(isColor(viewsTextColor)){
                    styleTextBuilder.setTopMargin(Color.parseColor(viewsTextColor));
                }

                // The value comes from viewsTextSize even though the local is named for the arrow
                // size.
                float btnSideArrowSize = realConfig.viewsTextSize;
                if(btnSideArrowSize != -1){
                    styleTextBuilder.setTextScale(btnSideArrowSize);
                }

                String releaseTextColor = realConfig.releaseTextColor;
                if(isColor(releaseTextColor)){
                    styleTextBuilder.setRightMargin(Color.parseColor(releaseTextColor));
                }

                float releaseTextSize = realConfig.releaseTextSize;
                if(releaseTextSize != -1){
                    styleTextBuilder.setBottomMargin(releaseTextSize);
                }

                //关闭图标资源
                String adCloseImgSource = realConfig.adCloseImgSource;
                // The close image source is a plain string, so it is checked only for emptiness,
                // not parsed as a colour.
                if(!TextUtils.isEmpty(adCloseImgSource)){
                    styleTextBuilder.setText(adCloseImgSource);
                }

                String adPackSideColor = realConfig.adPackSideColor;
                if(isColor(adPackSideColor)){
                    styleTextBuilder.setColor(Color.parseColor(adPackSideColor));
                }

                float adPackSideSize = realConfig.adPackSideSize;
                if(adPackSideSize != -1){
                    styleTextBuilder.setFontSize(adPackSideSize);
                }

                //是否是 跑马灯模版
                int isLamp = realConfig.isLamp;
                // Always written: isLamp 1 gives true and any other value gives false, unlike the
                // other fields, which are skipped when unset.
                styleTextBuilder.italic = isLamp == 1;

                //样式圆角 top left bottom right

                float adBorderCornerUpperLeft = realConfig.adBorderCornerUpperLeft;
                float adBorderCornerUpperRight = realConfig.adBorderCornerUpperRight;
                float adBorderCornerDownLeft = realConfig.adBorderCornerDownLeft;
                float adBorderCornerDownRight = realConfig.adBorderCornerDownRight;
                // The four border corners go, in order, to setRotation, setSkewX, setScaleX and
                // setScaleY.
                if(adBorderCornerUpperLeft != -1){
                    styleTextBuilder.setRotation(adBorderCornerUpperLeft);
                }

                if(adBorderCornerUpperRight != -1){
                    styleTextBuilder.setSkewX(adBorderCornerUpperRight);
                }

                if(adBorderCornerDownLeft != -1){
                    styleTextBuilder.setScaleX(adBorderCornerDownLeft);
                }

                if(adBorderCornerDownRight != -1){
                    styleTextBuilder.setScaleY(adBorderCornerDownRight);
                }

                //素材圆角
                float adMaterialCornerUpperLeft = realConfig.adMaterialCornerUpperLeft;
                float adMaterialCornerUpperRight = realConfig.adMaterialCornerUpperRight;
                float adMaterialCornerDownLeft = realConfig.adMaterialCornerDownLeft;
                float adMaterialCornerDownRight = realConfig.adMaterialCornerDownRight;


                // The four material corners go to setTranslationX, setTranslationY, setElevation
                // and setAlpha.
                if(adMaterialCornerUpperLeft != -1){
                    styleTextBuilder.setTranslationX(adMaterialCornerUpperLeft);
                }

                if(adMaterialCornerUpperRight != -1){
                    styleTextBuilder.setTranslationY(adMaterialCornerUpperRight);
                }

                if(adMaterialCornerDownLeft != -1){
                    styleTextBuilder.setElevation(adMaterialCornerDownLeft);
                }

                if(adMaterialCornerDownRight != -1){
                    styleTextBuilder.setAlpha(adMaterialCornerDownRight);
                }

                float adMarkCornerUpperLeft = realConfig.adMarkCornerUpperLeft;
                float adMarkCornerUpperRight = realConfig.adMarkCornerUpperRight;
                float adMarkCornerDownLeft = realConfig.adMarkCornerDownLeft;
                float adMarkCornerDownRight = realConfig.adMarkCornerDownRight;

                // The four mark corners go to setLineSpacingExtra, setLetterSpacing,
                // setBorderWidth and setBlurRadius.
                if(adMarkCornerUpperLeft != -1){
                    styleTextBuilder.setLineSpacingExtra(adMarkCornerUpperLeft);
                }

                if(adMarkCornerUpperRight != -1){
                    styleTextBuilder.setLetterSpacing(adMarkCornerUpperRight);
                }

                if(adMarkCornerDownLeft != -1){
                    styleTextBuilder.setBorderWidth(adMarkCornerDownLeft);
                }

                if(adMarkCornerDownRight != -1){
                    styleTextBuilder.setBlurRadius(adMarkCornerDownRight);
                }

                // Reached after all readable values above are applied.
                adInfoModel.bindTo(styleTextBuilder);
            }
        }catch (Exception e){
            // Any exception, including a null model, ends up here. If it is thrown before bindTo,
            // the builder is discarded.
            e.printStackTrace();
        }

    }

    /**
     * A string counts as a colour exactly when Color.parseColor accepts it. For example, #FF0000
     * returns true, while #GG0000 makes parseColor throw, so it returns false. Because every
     * exception is caught, any string parseColor cannot read also returns false.
     */
    private static boolean isColor(String color){
        try {
            Color.parseColor(color);
            return true;
        }catch (Exception e){
            return false;
        }
    }

}
