/*
 * Holds the state of one ad position request and sends its tracking events and callbacks. A
 * subclass's loadAd is expected to call prepareLoad first, because that sets the request type,
 * position, callback wrapper and a fresh session id that every later event and ad model carries.
 * requestStrategy and bindStrategy build an AdInfoModel for each strategy. notifyAdSelected
 * removes the chosen ad from the cache and hands it to its union's plugin on the main thread. The
 * remaining notify and report methods only send events or forward results to the callbacks.
 */
package unnamed;

import android.os.SystemClock;

import com.rich.adcore.impl.RcIPreloadResult;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 一次广告位请求的状态与回调分发（RichStrategyProvider 的基类）
 */
public abstract class RichAdLoader {
    /**
     * requestStrategy uses this as the timeout when it has no config.
     */
    protected int positionIndex;
    protected String adPositionId;
    protected String adType;
    protected String sessionId;
    protected RequestType requestType;
    protected AdConfig2 strategyResponse;
    /**
     * These three lists are copy-on-write, so an iteration sees a fixed snapshot even while
     * another thread adds to the list.
     */
    protected final List<AdInfoModel> pendingAdList = new CopyOnWriteArrayList<>();
    protected final List<AdInfoModel> adInfoList = new CopyOnWriteArrayList<>();
    protected final List<AdInfoModel> cachedAdList = new CopyOnWriteArrayList<>();
    protected boolean isAutoRequest = true;
    protected AdBusinessCallback adListener;
    protected RcIPreloadResult preloadResult;
    protected int loadSuccessCount;
    /**
     * When true, notifyAdSelected does nothing, so a preloaded ad is neither shown nor removed
     * from the cache.
     */
    protected boolean preload;
    protected String extraInfo;

    public abstract void loadAd(RequestType requestType, String positionId, String adType,
                                AdBusinessCallback callback, RcIPreloadResult preloadResult);

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Resets all per-request state, so calling it again starts a new session and drops the
     * previous callback.
     */
    protected void prepareLoad(RequestType requestType, String positionId, String adType,
                               AdBusinessCallback callback, RcIPreloadResult preloadResult) {
        this.requestType = requestType;
        this.adPositionId = positionId;
        this.adType = adType;
        this.preloadResult = preloadResult;
        // The wrapper is stored in place of the caller's callback, and every later callback goes
        // through it; a null callback leaves adListener null, and every notify method then skips
        // it.
        this.adListener = callback == null ? null : new AdCallbackWrapper(callback);
        // The session id is 32 hex characters, a random UUID with its hyphens removed; it is set
        // before the track call so that event already carries the new session.
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        // Real-time requests record the app request event at once. Other request types record it
        // later, through requestIfNotRealTime.
        if (!isNotRealTime()) track(AdEventType.RICH_APP_REQUEST.getCode(), null, null);
    }

    /**
     * Also true while requestType is still null, that is, before prepareLoad has run.
     */
    public boolean isNotRealTime() {
        return requestType != RequestType.REAL_TIME_REQUEST;
    }

    /** 预加载（非实时）请求在拿到策略或失败时才记一次广告位请求 */
    public void requestIfNotRealTime() {
        if (isNotRealTime()) track(AdEventType.RICH_APP_REQUEST.getCode(), null, null);
    }

    /**
     * The RICH_CONFIG_REQUEST event carries the session id. It must run after prepareLoad, because
     * adPositionId and sessionId are filled in there.
     */
    public void onRequestStart() {
        AdRuntime.enter(adPositionId);
        track(AdEventType.RICH_CONFIG_REQUEST.getCode(), null, null);
    }

    /**
     * cost is measured on the uptime clock, which wall-clock changes do not move; for example, a
     * start of 1000 and a current value of 1250 give a cost of 250 ms.
     */
    public void recordRequest(long startUptime, int type, AdConfig2 strategy, AdRequestException2 error) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adPositionId", adPositionId);
        params.put("type", type);
        params.put("cost", SystemClock.uptimeMillis() - startUptime);
        // The error entry joins the code and the message with one space, for example "500
        // timeout".
        if (error != null) params.put("error", error.getCode() + " " + error.getErrorMessage());
        AdEventTracker.track(AdEventType.RICH_CONFIG_OFFER.getCode(), params);
    }

    public AdReporter getStrategyTracker() {
        return AdReporter.getInstance();
    }

    /**
     * Does nothing when either argument is null.
     */
    public void bindStrategy(AdInfoModel adInfoModel, ParallelStrategy strategy) {
        if (adInfoModel == null || strategy == null) return;
        adInfoModel.adData = strategy;
        adInfoModel.adId = strategy.adId;
        adInfoModel.adUnion = strategy.adUnion;
        // An empty or null type on the strategy keeps the type the model already has, and a null
        // requestOrder likewise keeps the existing order.
        if (strategy.getAdType() != null && !strategy.getAdType().isEmpty()) adInfoModel.adType = strategy.getAdType();
        // ecpm is stored times 100 and rounded, for example 12.5 becomes 1250.
        adInfoModel.ecpmValue = Math.round(strategy.ecpm * 100);
        if (strategy.requestOrder != null) adInfoModel.requestOrder = strategy.requestOrder;
        adInfoModel.sessionId = sessionId;
        adInfoModel.adPositionId = adPositionId;
    }

    /**
     * Builds a fresh model with its own request id and fills it from the config. bindStrategy runs
     * last, so its values overwrite those that fillAdInfo or the loader set for the same fields.
     */
    public AdInfoModel requestStrategy(ParallelStrategy strategy, AdConfig2 config) {
        AdInfoModel adInfoModel = new AdInfoModel();
        adInfoModel.adType = adType;
        adInfoModel.requestId = UUID.randomUUID().toString().replace("-", "");
        adInfoModel.timeoutMillis = String.valueOf(config != null ? config.sourceTimeout : positionIndex);
        // A null extraInfo is stored as an empty string, so the model never holds null there.
        adInfoModel.extraInfo = extraInfo == null ? "" : extraInfo;
        AdHelper.fillAdInfo(config, adInfoModel);
        if (config != null) adInfoModel.unionConfigs.addAll(config.getDefaultUnionConfigs());
        bindStrategy(adInfoModel, strategy);
        return adInfoModel;
    }

    /**
     * Stamps the current session onto an ad that came from the cache. It then passes the model and
     * the listener to the ad's own options object, if it has one.
     */
    public void showCachedAd(AdInfoModel adInfoModel) {
        adInfoModel.sessionId = sessionId;
        if (adInfoModel.adOptions != null) adInfoModel.adOptions.setExtraInfo(adInfoModel, adListener);
    }

    /** 选中一条广告：非预加载时移出缓存，交给其联盟插件在主线程展示（缓存广告在请求线程上选中） */
    public void notifyAdSelected(AdInfoModel adInfoModel, boolean fromCache) {
        // Only real-time, non-preload requests with an ad go on to show it.
        if (preload || isNotRealTime() || adInfoModel == null) return;
        // The ad leaves the cache before it is shown, so a later request cannot pick it again.
        AdCacheProvider.getSharedInstance().removeAdInfoFromCache(adInfoModel);
        AllianceAdPlugin plugin = AdSourceRegistry.getInstance().findSource(adInfoModel.adUnion);
        if (plugin != null && adListener != null) {
            // The plugin is found by the ad's union, and show runs on the main thread because it
            // touches views.
            AdRenderUtils.runOnMainThread(() -> plugin.show(adInfoModel, adListener));
        } else if (adListener != null) {
            // Without a plugin for that union, the caller only gets onAdLoaded, and the ad is not
            // shown here.
            adListener.onAdLoaded(adInfoModel);
        }
    }

    /**
     * Sends the same event as notifyAdError; only the code tells the two cases apart.
     */
    public void notifyAdResult(AdInfoModel adInfoModel, String code) {
        track(AdEventType.RICH_APP_OFFER.getCode(), adInfoModel, code);
    }

    /**
     * Unlike track, this event has no sessionId. The ad's union and id are added only when a model
     * is given.
     */
    public void notifyAdLoad(AdInfoModel adInfoModel, long beginUptime, String code, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adPositionId", adPositionId);
        params.put("code", code);
        params.put("message", message);
        params.put("cost", SystemClock.uptimeMillis() - beginUptime);
        if (adInfoModel != null) {
            params.put("adUnion", adInfoModel.adUnion);
            params.put("adId", adInfoModel.adId);
        }
        AdEventTracker.track(AdEventType.RICH_SOURCE_OFFER.getCode(), params);
    }

    public void notifyAdError(AdInfoModel adInfoModel, String code) {
        track(AdEventType.RICH_APP_OFFER.getCode(), adInfoModel, code);
    }

    public void notifyLoadError(String code, String message) {
        if (adListener != null) adListener.onAdLoadError(code, message);
    }

    public void notifyPreloadResult(boolean success) {
        if (preloadResult != null) preloadResult.onResult(success);
    }

    /**
     * adInfoModel must not be null, because its fields are read without a check.
     */
    public void reportBidEcpm(AdInfoModel adInfoModel, float ecpm) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adUnion", adInfoModel.adUnion);
        params.put("adId", adInfoModel.adId);
        params.put("ecpm", ecpm);
        AdEventTracker.track(AdEventType.RICH_ECPM_DATA.getCode(), params);
    }

    public void reportAdExposure(AdInfoModel adInfoModel) {
        AdEventReporter.report(AdEventType.RICH_IMPRESSION.getCode(), adInfoModel);
    }

    /**
     * Shared builder for the session events: it always sends the position and session, and adds
     * code, union and id only when they are present.
     */
    private void track(String event, AdInfoModel adInfoModel, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adPositionId", adPositionId);
        params.put("sessionId", sessionId);
        if (code != null) params.put("code", code);
        if (adInfoModel != null) {
            params.put("adUnion", adInfoModel.adUnion);
            params.put("adId", adInfoModel.adId);
        }
        AdEventTracker.track(event, params);
    }
}
