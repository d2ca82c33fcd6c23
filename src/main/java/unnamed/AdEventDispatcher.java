/*
 * Forwards ad lifecycle events to up to two callbacks, a business callback and a view callback,
 * each guarded by null checks on the callback and on the shared ad info model. Most events reach
 * only the business callback, and only when both it and the model are set. Click, close and the
 * two exposure methods also notify the view callback. Exposure records the top activity in
 * mExposureActivity, which onRewardArrived later reuses for a delayed launch, so an exposure must
 * come before a reward for that launch to happen.
 */
package unnamed;

import android.app.Activity;

/**
 * 广告事件回调分发。包括{@link #adBusinessCallback}业务回调，也包括{@link #viewCallback}视图回调。
 */
public class AdEventDispatcher {
    /**
     * Top activity captured by either exposure method; it stays null until one runs, and while
     * null onRewardArrived skips its delayed launch.
     */
    public Activity mExposureActivity;

    /**
     * 广告业务回调。
     */
    public AdBusinessCallback adBusinessCallback;
    /**
     * 广告视图回调。
     */
    public AdBusinessCallback viewCallback;
    public AdInfoModel adInfoModel;

    /**
     * 设置广告信息与业务回调
     */
    public void setExtraInfo(AdInfoModel eventOs, AdBusinessCallback adBusinessCallback) {
        // Either setter must run before onAdClick or the exposure methods, because those read
        // adInfoModel before any null check.
        this.adInfoModel = eventOs;
        this.adBusinessCallback = adBusinessCallback;
    }

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }


    public void onAdAddComment(String commentId) {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAddComment(commentId, adInfoModel);
        }
    }

    public void onAdClick() {
        // adInfoModel is dereferenced here without a guard, so a call with no model throws before
        // any callback runs.
        AdLogger.error("RcBaseAdEvent", "onAdClick: 点击了,广告位" + adInfoModel.getAdPositionId() + " placementId" + adInfoModel.getPlacementId() + " adBusinessCallback = " + adBusinessCallback + ", viewCallback = " + viewCallback);
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdClick(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdClick: adBusinessCallback为空");
        }

        // The view callback is notified without checking the model, so it receives null when no
        // model is set.
        if (null != viewCallback) {
            viewCallback.onAdClick(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdClick: viewCallback为空");
        }
        // Runs the loader config only after both callbacks have been notified, and only when the
        // model and its config exist.
        if (adInfoModel != null && adInfoModel.adLoaderConfig != null) {
            adInfoModel.adLoaderConfig.execute();
        }

    }

    public void onAdClose() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdClose(adInfoModel);
        }

        // Falls back to the view callback kept in the model's options only when no view callback
        // is set here, so at most one view close callback fires.
        if (null != viewCallback) {
            viewCallback.onAdClose(adInfoModel);
        } else if (adInfoModel != null && adInfoModel.adOptions != null && adInfoModel.adOptions.viewCallback != null) {
            adInfoModel.adOptions.viewCallback.onAdClose(adInfoModel);
        }
    }

    public void onAdNext() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdNext(adInfoModel);
        }
    }

    public void onAdVideoComplete() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdVideoComplete(adInfoModel);
        }
    }

    public void onRewardArrived(Boolean b) {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onRewardArrived(b, adInfoModel);
            // Launches with zero delay, using the activity captured by the most recent exposure.
            if (mExposureActivity != null) {
                AdDelayedLauncher.launchDelayed(mExposureActivity, adInfoModel, adBusinessCallback, 0L);
            }
            if (adInfoModel != null && adInfoModel.nativeAdInfo != null) {
                adInfoModel.nativeAdInfo.onComplete();
            }
        }
    }

    public void onAdShowByAppExposure() {
        AdLogger.error("RcBaseAdEvent", "onAdShowExposure: 曝光了,广告位" + adInfoModel.getAdPositionId() + " placementId" + adInfoModel.getPlacementId() + " adBusinessCallback = " + adBusinessCallback + ", viewCallback = " + viewCallback);
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdByAppExposure(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdShowExposure: adBusinessCallback为空");
        }

        // Captured between the business and view callbacks; unlike onAdShowExposure, this path
        // schedules no launches.
        mExposureActivity = AdRenderUtils.getTopActivity();

        if (null != viewCallback) {
            viewCallback.onAdByAppExposure(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdShowExposure: viewCallback为空");
        }
    }

    public void onAdShowExposure() {
        AdLogger.error("RcBaseAdEvent", "onAdShowExposure: 曝光了,广告位" + adInfoModel.getAdPositionId() + " placementId" + adInfoModel.getPlacementId() + " adBusinessCallback = " + adBusinessCallback + ", viewCallback = " + viewCallback + " ismute="+adInfoModel.cacheLevel);
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdExposure(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdShowExposure: adBusinessCallback为空");
        }

        mExposureActivity = AdRenderUtils.getTopActivity();

        if (null != viewCallback) {
            viewCallback.onAdExposure(adInfoModel);
        } else {
            AdLogger.error("RcBaseAdEvent", "onAdShowExposure: viewCallback为空");
        }
        // The model's value is treated as seconds: maxCacheSize 3 gives 3000 ms, while 0 gives 0
        // and falls back to 5000 ms on the next line.
        long maxADShowTime = adInfoModel.maxCacheSize * 1000;
        maxADShowTime = maxADShowTime == 0 ? 5000L : maxADShowTime;// 添加maxADShowTime为0的容错
        // Both launches are scheduled even when the business callback is null; that null is passed
        // through as is.
        AdDelayedLauncher.launchDelayed(mExposureActivity, adInfoModel, adBusinessCallback, maxADShowTime);
        AdDelayedLauncher.launch(mExposureActivity, adInfoModel, adBusinessCallback, 1000L);
    }

    /**
     * This and the following methods only forward to the business callback and do nothing when
     * either it or the model is null.
     */
    public void onAdTaskClick() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdTaskClick(adInfoModel);
        }
    }

    public void onAdTaskTimeNotEnough() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdTaskTimeNotEnough(adInfoModel);
        }
    }

    public void onAdTaskReward() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdTaskReward(adInfoModel);
        }
    }

    public void onAdTaskReceiverClick() {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onAdTaskReceiverClick(adInfoModel);
        }
    }

    public void startDownload(String url, boolean auto, boolean notification) {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.startDownload(adInfoModel, url, auto, notification);
        }
    }

    public void onAdStartActivity(String pkgName, String activityName, String title) {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.onStartActivity(adInfoModel, pkgName, activityName, title);
        }
    }

    /**
     * deleyTime is passed to the business callback unchanged.
     */
    public void startWxMiniProgram(String userName, String path, String miniprogramType, int deleyTime) {
        if (null != adBusinessCallback && null != adInfoModel) {
            adBusinessCallback.startWxMiniProgram(adInfoModel, userName, path, miniprogramType, deleyTime);
        }
    }
}
