/*
 * Loads a downloaded-but-uninstalled APK record through GDTApkManager, builds an RcAppInstallView
 * for it on the top activity and hands that view to the caller. It also, as a separate path, asks
 * the GDT SDK to show its own open-or-install dialog. A single shared instance holds the current
 * RcIAppInstallListener and the most recent GDTApkManager. The load path is loadAppInstall, then
 * loadYlhApkInstalled, then onApkLoad. onApkLoad wires the view's install, close and
 * installed-check actions to installApk, the listener and hasApkInstalled, then reports onLoaded.
 * Callbacks read the listener field when they fire, so they report to whichever listener was set
 * last.
 */
package com.rich.advert.youlianghui.appinstall;

import android.app.Activity;
import android.app.Application;

import com.qq.e.ads.dfa.GDTApk;
import com.qq.e.ads.dfa.GDTApkManager;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.rich.advert.youlianghui.utils.RcYlhUtils;

import unnamed.AdLogger;
import unnamed.AdRenderUtils;
import unnamed.ApplicationHolder;

public class RcYlhApkInstallHelper {
    /**
     * Created once by getInstance and shared by both the install prompt and the dialog paths.
     */
    public static RcYlhApkInstallHelper sInstance;
    public RcIAppInstallListener iAppInstallListener;

    public GDTApkManager gdtApkManager;


    public RcYlhApkInstallHelper(RcIAppInstallListener iAppInstallListener) {
        this.iAppInstallListener = iAppInstallListener;
    }

    /**
     * Only the listener from the first call reaches the constructor; later calls return the
     * existing instance and ignore the argument.
     */
    public static RcYlhApkInstallHelper getInstance(RcIAppInstallListener iAppInstallListener) {
        if (sInstance == null) {
            synchronized (RcYlhApkInstallHelper.class) {
                if (sInstance == null) {
                    sInstance = new RcYlhApkInstallHelper(iAppInstallListener);
                }
            }
        }
        return sInstance;
    }

    public  static void loadAppInstall(RcIAppInstallListener iAppInstallListener){
        RcYlhApkInstallHelper ylhApkInstallHelper = RcYlhApkInstallHelper.getInstance(iAppInstallListener);
        // Needed because getInstance ignores the argument once the instance exists; without this,
        // a second load would report to the first caller's listener.
        ylhApkInstallHelper.iAppInstallListener = iAppInstallListener;
        ylhApkInstallHelper.loadYlhApkInstalled();
    }

    private void loadYlhApkInstalled() {
        // Without an application nothing is loaded and no listener callback of any kind is made.
        Application application = ApplicationHolder.getCurrentApplication();
        if (application != null) {
            // Each load replaces gdtApkManager; installApk uses whichever manager was created
            // last.
            gdtApkManager = new GDTApkManager(application, new IGDTApkListener() {
                @Override
                public void onApkLoad(GDTApk gdtApk) {
                    // If the apk is null, or there is no live top activity, no callback is made
                    // and onLoaded is never called.
                    if (gdtApk != null) {
                        Activity activity = AdRenderUtils.getTopActivity();
                        if (activity != null&&!activity.isFinishing()){
                            RcAppInstallView view = new RcAppInstallView(activity);
                            // Kept as locals so the install and close handlers below report the
                            // same name and package this view was built for.
                            String appName = gdtApk.getAppName();
                            String logoUrl = gdtApk.getLogoUrl();
                            String packageName = gdtApk.getPackageName();
                            AdLogger.log("title : "+gdtApk.getTitle()+"desc : "+gdtApk.getDesc());
                            view.setData(appName, logoUrl, new RcIViewListener() {
                                @Override
                                public void install() {
                                    // The install is started before the click is reported to the
                                    // listener.
                                    installApk(gdtApk);
                                    if (iAppInstallListener != null) {
                                        iAppInstallListener.onActionClick(appName, packageName);
                                    }
                                }

                                @Override
                                public void onClose() {
                                    if (iAppInstallListener != null) {
                                        iAppInstallListener.onCloseClick(appName, packageName);
                                    }
                                }

                                @Override
                                public boolean isInstall() {
                                    // Called by RcAppInstallView on each resume, so the check runs
                                    // against the current install state.
                                    return hasApkInstalled(gdtApk);
                                }
                            });
                            if (iAppInstallListener != null) {
                                iAppInstallListener.onLoaded(view, appName, packageName);
                            }
                        }

                    }
                }

                @Override
                public void onError(AdError adError) {
                    if (iAppInstallListener != null) {
                        // The numeric code is turned into a string by concatenation; for example,
                        // code 102 becomes "102".
                        iAppInstallListener.onError(""+adError.getErrorCode(),adError.getErrorMsg());
                    }
                }
            });
            gdtApkManager.loadGDTApk();
        }


    }


    /**
     * Returns false when there is no application or the apk is null; otherwise it checks the apk's
     * package name through RcYlhUtils.isAPKInstalled.
     */
    private boolean hasApkInstalled(GDTApk gdtApk) {
        Application application = ApplicationHolder.getCurrentApplication();
        if (application == null) {
            return false;
        }
        boolean isInstall = false;
        if (gdtApk != null) {
            String packageName = gdtApk.getPackageName();
            isInstall = RcYlhUtils.isAPKInstalled(application, packageName);
        }
        return isInstall;
    }


    /**
     * Does nothing if no load has created a manager yet, or if the apk is null.
     */
    private void installApk(GDTApk gdtApk) {
        if (gdtApkManager != null) {
            if (gdtApk != null) {
                gdtApkManager.startInstall(gdtApk);
            }
        }
    }


    /**
     * Creates the shared instance if needed, but does not change its install listener.
     */
    public static void loadOpenOrInstallAppDialog(RcIAppOpenOrInstallListener iAppOpenOrInstallListener) {
        // Passes null; the install listener is supplied by loadAppInstall when a load starts.
        RcYlhApkInstallHelper ylhApkInstallHelper = RcYlhApkInstallHelper.getInstance(null);
        ylhApkInstallHelper.showOpenOrInstallAppDialog(iAppOpenOrInstallListener);
    }

    private void showOpenOrInstallAppDialog(RcIAppOpenOrInstallListener iAppOpenOrInstallListener) {
        // The click callback ignores the button index i and always calls showOpenOrInstallApp.
        int isSuccess = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int i) {
                iAppOpenOrInstallListener.showOpenOrInstallApp();
            }
        });
        // Only a return value of 0 is reported, through NoAppInstall(0); any other value produces
        // no call from here.
        if (isSuccess == 0) {
            iAppOpenOrInstallListener.NoAppInstall(isSuccess);
        }
    }
}
