/*
 * Loads an ad for one position with RxJava. It takes the cached policy or fetches one, decides
 * from the cache whether a network request is needed, then runs a bidding side and a waterfall
 * side at the same time and hands the first accepted result to the callbacks. Two subscriptions
 * work together: the outer one in loadAd prepares the policy and, after a delay, reports a
 * timeout, while notifyAdLoaded runs the real requests and disposes the outer one, kept in
 * requestDisposable, when a result wins in time. The fields nonRtbResult, rtbFailedResult,
 * rtbResult and requestStopped are shared by the filters of one load and are reset at the start of
 * each serial or parallel run.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.rich.adcore.impl.RcIPreloadResult;
import com.rich.adcore.model.RcHttpSuccessModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class RichStrategyProvider extends RichAdLoader {

    /**
     * Handle of the outer subscription from loadAd. notifyAdLoaded reads "not yet disposed" as "no
     * result reported yet", and disposes it when it reports one, which also cancels the pending
     * timeout delay.
     */
    public Disposable requestDisposable;
    /**
     * Last item from the waterfall side of the current run; once it is set, a bidding result
     * passes the filter at once.
     */
    public AdInfoModel nonRtbResult = null;
    /**
     * Waterfall item that arrived without extraData; a bidding result with at least its ecpmValue
     * stops the run early.
     */
    public AdInfoModel rtbFailedResult = null;
    /**
     * Last item from the bidding ("rtb") side; once it is set, any later waterfall item passes the
     * filter at once.
     */
    public AdInfoModel rtbResult = null;
    /**
     * Set by the filters when a bidding result is good enough; checkStopped then turns the next
     * waterfall item into an error, so the waterfall ends with an empty model.
     */
    public boolean requestStopped = false;

    public static RichStrategyProvider create() {
        return new RichStrategyProvider();
    }

    /**
     * Does nothing when no current application is held. Otherwise it resolves the timeout into
     * positionIndex, then chains the policy fetch, the cache decision, the request start and a
     * timeout delay. onNext of its observer fires only when that delay runs out while this
     * subscription is still live.
     */
    @Override
    public void loadAd(final RequestType adRequestParams, final String positionId,
                       String adType, final AdBusinessCallback callback, final RcIPreloadResult iPreloadCallback) {
        if (ApplicationHolder.getCurrentApplication() == null) {
            return;
        }
        prepareLoad(adRequestParams, positionId, adType, callback, iPreloadCallback);

        // Default timeout. It is replaced only by a positive value from the policy, taken from the
        // parsed result when there is one and from the wrapper otherwise; adTimeout 0, for
        // example, keeps the default.
        positionIndex = (int) AdConfigHolder.timeoutMs;
        RcHttpSuccessModel<AdConfig2> rcHttpSuccessModel = AdCacheProvider.getSharedInstance().getCachedPolicy(adPositionId);
        if (rcHttpSuccessModel.getResult() != null) {
            if (rcHttpSuccessModel.getResult().adTimeout > 0) {
                positionIndex = rcHttpSuccessModel.getResult().adTimeout;
            }
        } else {
            if (rcHttpSuccessModel.getAdTimeout() > 0) {
                positionIndex = rcHttpSuccessModel.getAdTimeout();
            }
        }

        // Work runs on the io scheduler and the observer callbacks on the Android main thread.
        // doOnNext starts the inner request before delayPair starts counting.
        Observable.just(rcHttpSuccessModel)
                .flatMap(model -> fetchStrategy(model))
                .flatMap(this::requestAd)
                .doOnNext(stringRcHttpSuccessModelPair -> onPairReceived(stringRcHttpSuccessModelPair))
                .flatMap(pair -> delayPair(pair))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<Boolean, RcHttpSuccessModel<AdConfig2>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setRequestDisposable(RichStrategyProvider.this, d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, RcHttpSuccessModel<AdConfig2>> adEntry) {
                        // Reaching here means the delay elapsed with no result reported. The load
                        // error is sent only when no floor strategy is configured.
                        ErrorCode errorCode = ErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                        notifyAdError(null, errorCode.code);
                        if (null == strategyResponse || null == strategyResponse.floorStrategy) {
                            notifyLoadError(errorCode.code, errorCode.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors here come from fetching the policy or from the checks in
                        // dispatchAdResult. An AdRequestException keeps its own code and detail;
                        // anything else maps to APP_LOAD_REQUEST_UNKONW.
                        AdLogger.log("1~7请求错误" + throwable.getMessage());
                        String code;
                        String message;
                        if (throwable instanceof AdRequestException) {
                            AdRequestException adRequestException = (AdRequestException) throwable;
                            code = adRequestException.getCode();
                            message = adRequestException.getDetail();
                        } else {
                            ErrorCode resultCode = ErrorCode.APP_LOAD_REQUEST_UNKONW;
                            code = resultCode.code;
                            message = resultCode.message;
                        }
                        requestIfNotRealTime();
                        notifyAdError(null, code);
                        notifyLoadError(code, message);
                        notifyPreloadResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private ObservableSource<RcHttpSuccessModel<AdConfig2>> fetchStrategy(RcHttpSuccessModel<AdConfig2> policyModel) {
        return requestWithTiming(policyModel, this);
    }

    private void onPairReceived(Pair<Boolean, RcHttpSuccessModel<AdConfig2>> stringRcHttpSuccessModelPair) {
        notifyAdLoaded(stringRcHttpSuccessModelPair.second);
    }

    private ObservableSource<Pair<Boolean, RcHttpSuccessModel<AdConfig2>>> delayPair(Pair<Boolean, RcHttpSuccessModel<AdConfig2>> pair) {
        // positionIndex holds a timeout in milliseconds, taken from the policy or from
        // AdConfigHolder.timeoutMs. Disposing the outer subscription cancels this delay, so a
        // result that arrives in time suppresses the timeout report.
        return Observable.just(pair).delay(positionIndex, TimeUnit.MILLISECONDS);
    }

    /**
     * Emits at most one pair. Its Boolean is true in both places that emit, because a pair is
     * emitted only when a request is needed.
     */
    public final Observable<Pair<Boolean, RcHttpSuccessModel<AdConfig2>>> requestAd(RcHttpSuccessModel<AdConfig2> policyModel) {
        return Observable.create(emitter -> dispatchAdResult(policyModel, emitter));

    }

    private void dispatchAdResult(RcHttpSuccessModel<AdConfig2> policyModel, ObservableEmitter<Pair<Boolean, RcHttpSuccessModel<AdConfig2>>> emitter) {
        final AdConfig2 strategyLayerModel = policyModel.getResult();
        if (strategyLayerModel == null) {
            return;
        }
        // An empty position id or a missing global config ends the outer chain with an
        // AdRequestException, which loadAd's onError reports.
        if (TextUtils.isEmpty(adPositionId)) {
            ErrorCode resultCode = ErrorCode.BUSINESS_AD_POSITION_EMPTY;
            emitter.onError(new AdRequestException(resultCode.code, resultCode.message));
            return;
        }
        if (AdConfigHolder.config == null) {
            ErrorCode resultCode = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            emitter.onError(new AdRequestException(resultCode.code, resultCode.message));
            return;
        }

        // needRequest is computed before checkAndRemoveCachedAd runs, so it reflects the cache as
        // it stood before that call.
        boolean needRequest = AdCacheProvider.getSharedInstance().needRequest(adPositionId, strategyLayerModel,
                getStrategyTracker(), strategyLayerModel.getAdIds());
        AdCacheCleanKt.checkAndRemoveCachedAd(strategyLayerModel, adPositionId, getStrategyTracker());
        AdLogger.log("广告缓存模式===>>>" + (isNotRealTime() ? "缓存广告" : "实时请求广告"));
        // In preload mode, a cache that needs no request just reports preload success. In
        // real-time mode the top cached ad is shown and selected instead, with no network request.
        if (isNotRealTime()) {
            if (needRequest) {
                emitter.onNext(Pair.create(true, policyModel));
            } else {
                notifyPreloadResult(true);
            }
        } else {
            if (needRequest) {
                emitter.onNext(Pair.create(true, policyModel));
            } else {
                //不需要请求，直接展示缓存
                AdLogger.log("使用缓存广告...");
                AdInfoModel cacheAd = AdCacheProvider.getSharedInstance().getTopAdFromCache(adPositionId, strategyLayerModel, getStrategyTracker());

                AdLogger.log("RcRichStrategyProvider 直接取缓存广告 requestProcessSessionId = " + sessionId + ", cachedAdInFoModel.sessionId = " + cacheAd.sessionId);
                // The ad counts as from cache unless its sessionId matches the current one by ==.
                cacheAd.isFromCache = !(sessionId == cacheAd.sessionId);

                showCachedAd(cacheAd);
                AdLogger.warn(">>>AD", "展示 一条缓存广告：cacheAd.sessionId = " + cacheAd.sessionId);
                notifyAdSelected(cacheAd, false);
            }
        }
        // Completing without emitting means the outer chain never reaches delayPair, so no timeout
        // is reported on the cache paths.
        emitter.onComplete();

    }

    public final void notifyAdLoaded(RcHttpSuccessModel<AdConfig2> policyModel) {
        // Starts the inner subscription. take(1) upstream means onNext runs at most once, and
        // onComplete afterwards decides whether nothing arrived.
        requestIfNotRealTime();
        Observable.just(policyModel)
                .flatMap(this::startBidAdRequest)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onRequestStart();

                    }

                    @Override
                    public void onNext(AdInfoModel adInfoModel) {
                        // Clearing this flag tells onComplete that a result did arrive, so it does
                        // not report an all-failed load.
                        isAutoRequest = false;
                        // A live outer subscription means the timeout delay has not fired yet.
                        // Disposing it cancels that delay, and this result is reported as the
                        // winner.
                        if (getRequestDisposable(RichStrategyProvider.this) != null
                                && !getRequestDisposable(RichStrategyProvider.this).isDisposed()) {
                            getRequestDisposable(RichStrategyProvider.this).dispose();
                            notifyAdResult(adInfoModel, "200");
                            // A bidding result whose ecpmMap exists but is empty is confirmed as a
                            // binding success directly.
                            if (TextUtils.equals("rtb", adInfoModel.requestOrder) && adInfoModel.ecpmMap != null && adInfoModel.ecpmMap.size() == 0) {
                                adInfoModel.notifyBindingSuccess();
                            }
                            if (isNotRealTime()) {
                                notifyPreloadResult(true);
                            } else {
                                notifyAdSelected(adInfoModel, false);
                            }
                        } else {
                            // 请求已结束，结果返回较晚
                            ErrorCode errorCode = ErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                            notifyAdResult(adInfoModel, errorCode.code);
                            if (isNotRealTime()) {
                                notifyPreloadResult(true);
                            }
                        }

                        // The winning price sent with loss notices is ecpmValue times
                        // AdConfigHolder.scale, rounded. For example, 250 with a scale of 0.5
                        // gives 125; 0 is sent when there is no model.
                        int adInfoModelEcpm = 0;
                        if (adInfoModel != null) {
                            adInfoModelEcpm = (int) Math.round(adInfoModel.ecpmValue * AdConfigHolder.scale);
                        }
                        // Sources still pending when a winner is chosen get loss code 2004 and a
                        // cancel report. Every other loaded ad except the winner, matched by adId,
                        // gets loss code 2002.
                        for (AdInfoModel adInfo : pendingAdList) {
                            ErrorCode adResultCode = ErrorCode.AD_LOAD_REQUEST_TIME_CANCEL;
                            AdLogger.log("onNext 未返回结果的广告源埋点", adInfo);
                            adInfo.notifyBindingFail(2004, adInfoModelEcpm);
                            notifyAdLoad(adInfo, adInfo.requestAdBeginTime, adResultCode.code, adResultCode.message);
                        }
                        for (AdInfoModel adInfoModelResult : adInfoList) {
                            if (adInfoModel.adData.adId.equals(adInfoModelResult.adData.adId)) {
                                continue;
                            }
                            adInfoModelResult.notifyBindingFail(2002, adInfoModelEcpm);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable types are checked in the order shown and the first match
                        // wins. AdRequestException2 uses getMessage, AdRequestException uses
                        // getDetail, and unknown types map to AD_LOAD_REQUEST_UNKONW.
                        Log.e("SecondActivity", "onError: " + throwable.getMessage());
                        String code;
                        String message;
                        if (throwable instanceof TimeoutException) {
                            ErrorCode errorCode = ErrorCode.AD_LOAD_REQUEST_TIME_OUT;
                            code = errorCode.code;
                            message = errorCode.message;
                            AdLogger.log("2~6超时" + Thread.currentThread().getName());

                        } else if (throwable instanceof AdRequestException2) {
                            AdRequestException2 exception = (AdRequestException2) throwable;
                            code = exception.getCode();
                            message = throwable.getMessage();
                        } else if (throwable instanceof AdRequestException) {
                            AdRequestException exception = (AdRequestException) throwable;
                            code = exception.getCode();
                            message = exception.getDetail();
                        } else {
                            ErrorCode errorCode = ErrorCode.AD_LOAD_REQUEST_UNKONW;
                            code = errorCode.code;
                            message = errorCode.message;
                            AdLogger.log("2~6未知错误" + throwable.getMessage());
                        }


                        // Every source still pending is reported with the same error and gets loss
                        // code 2004 at price 0. The outer subscription is then disposed, so its
                        // timeout delay cannot also report.
                        for (AdInfoModel adInfo : pendingAdList) {
                            notifyAdLoad(adInfo, adInfo.requestAdBeginTime, code, message);
                            adInfo.notifyBindingFail(2004, 0);
                            AdLogger.log("onError 未返回结果的广告源埋点", adInfo);
                        }
                        notifyAdResult(null, code);
                        if (getRequestDisposable(RichStrategyProvider.this) != null
                                && !getRequestDisposable(RichStrategyProvider.this).isDisposed()) {
                            notifyAdError(null, code);
                            //没有托底广告 回调失败
                            if (strategyResponse == null || strategyResponse.floorStrategy == null) {
                                notifyLoadError(code, message);
                            }
                        }
                        if (getRequestDisposable(RichStrategyProvider.this) != null) {
                            getRequestDisposable(RichStrategyProvider.this).dispose();
                        }
                        notifyPreloadResult(false);

                    }

                    @Override
                    public void onComplete() {
                        // 未收到任何结果，视为全部失败
                        if (isAutoRequest) {

                            // isAutoRequest still being set means onNext never ran. The whole load
                            // is therefore reported as a timeout failure, with the load error only
                            // when no floor strategy exists.
                            ErrorCode errorCode = ErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                            notifyAdResult(null, errorCode.code);
                            if (getRequestDisposable(RichStrategyProvider.this) != null
                                    && !getRequestDisposable(RichStrategyProvider.this).isDisposed()) {
                                notifyAdError(null, errorCode.code);
                                //没有托底广告 回调失败
                                if (strategyResponse == null || strategyResponse.floorStrategy == null) {
                                    notifyLoadError(errorCode.code, errorCode.message);
                                }
                            }

                            AdLogger.log("全部失败");
                            notifyPreloadResult(false);
                        }
                        // Disposed in every case, so a pending timeout delay cannot fire after
                        // this inner chain has ended.
                        if (getRequestDisposable(RichStrategyProvider.this) != null) {
                            getRequestDisposable(RichStrategyProvider.this).dispose();
                        }

                    }
                });
    }

    /*广告位请求开始*/
    public final Observable<AdInfoModel> startBidAdRequest(RcHttpSuccessModel<AdConfig2> policyModel) {

        // Stores the policy as strategyResponse and records the request as preloaded (0) or
        // fetched (1). It then builds the serial or parallel chain, with a deadline shortened by
        // the time already spent since the policy's ts.
        AdConfig2 adStrategyLayerModel = policyModel.getResult();
        strategyResponse = adStrategyLayerModel;
        long ts = policyModel.getTs();
        recordRequest(ts, adStrategyLayerModel.preloaded ? 0 : 1, policyModel.getResult(), null);
        long levelSpend = SystemClock.uptimeMillis() - ts;
        long timeoutRest = adStrategyLayerModel.loadTimeout;

        // For example, a loadTimeout of 3000 with 500 ms already spent leaves 2500. If 3200 ms
        // were spent the result is negative, and the full 3000 is used again.
        long realTimeout = timeoutRest - levelSpend;

        if (realTimeout <= 0) {
            realTimeout = timeoutRest;
        }
        AdLogger.log("广告位 :" + adPositionId + "策略耗时:" + levelSpend + "3~6广告加载时长剩余:" + realTimeout);

        //1 为串行
        boolean isSerial = adStrategyLayerModel.requestMode == 1;
        boolean isVirtualId = adStrategyLayerModel.adMode == 2;

        // Virtual-id mode makes sure the registry's map has a FallbackAd under "ziyunying". It is
        // added only if the map exists and lacks that key.
        if (isVirtualId) {
            Map<String, AllianceAdPlugin> adNetStrategies = AdSourceRegistry.getSharedInstance().getSourcesByUnionCode();
            if (adNetStrategies != null && !adNetStrategies.containsKey("ziyunying")) {
                adNetStrategies.put("ziyunying", new FallbackAd());
            }
        }
        //处理虚拟ID的参数
        if (adStrategyLayerModel.include != null && adStrategyLayerModel.include.brotherNodes != null
                && adStrategyLayerModel.include.brotherNodes.size() > 0 && !TextUtils.isEmpty(adStrategyLayerModel.include.parentNode)) {
            // Reached only with a non-empty brotherNodes list and a non-empty parentNode.
            AdCacheProvider.getSharedInstance().setVirtualIdMapping(adStrategyLayerModel.virtualId, adStrategyLayerModel.include.brotherNodes, adStrategyLayerModel.include.parentNode);
        }
        // Native ads are loaded up front only in real-time mode.
        if (!isNotRealTime()) {
            AdHelper.loadNativeAd(adStrategyLayerModel, adListener);
        }
        AdLogger.log("rtb调试  startBidAdRequest adStrategyLayerModel.load_timeout = " + adStrategyLayerModel.loadTimeout);
        AdLogger.log("rtb调试  startBidAdRequest timeOut = " + realTimeout);
        Observable<AdInfoModel> adInfoStrategyRequest = null;
        if (isSerial) {
            adInfoStrategyRequest = startSerialRequest(adStrategyLayerModel);
        } else {
            adInfoStrategyRequest = requestAdsInParallel(adStrategyLayerModel);
        }

        // An item without extraData becomes AD_GET_CACHE_ERROR. The timeout covers the whole
        // chain. Any error other than AdRequestException, the timeout included, is passed on as a
        // plain TimeoutException, so notifyAdLoaded reports it with the timeout code.
        return adInfoStrategyRequest
                .flatMap(new Function<AdInfoModel, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(AdInfoModel adInfoModel) {
                        if (adInfoModel.extraData != null) {
                            return Observable.just(adInfoModel);
                        } else {
                            //结果为空
                            AdLogger.log("rtb调试  startBidAdRequest flatMap all empty");
                            ErrorCode error = ErrorCode.AD_GET_CACHE_ERROR;
                            return Observable.error(new AdRequestException(error.code, error.message));
                        }
                    }
                })
                .timeout(realTimeout, TimeUnit.MILLISECONDS)
                .onErrorResumeNext((Throwable throwable) -> {
                    AdLogger.log("rtb调试  onErrorResumeNext " + throwable);
                    //AdRequestException 优先，其余按超时处理
                    return Observable.error(throwable instanceof AdRequestException ? throwable : new TimeoutException());
                });
    }


    /**
     * 竞价-保价
     */
    public final Observable<AdInfoModel> startSerialRequest(AdConfig2 adConfig2) {
        // Clears the state the filters share, so results left over from a previous run cannot end
        // this one early.
        nonRtbResult = null;
        rtbFailedResult = null;
        rtbResult = null;
        requestStopped = false;
        AdLogger.log("RcRichStrategyProvider 串行请求广告 requestProcessSessionId = " + sessionId);

        // The waterfall and the bidding side (bid plus ordered re-request) run at the same time.
        // mergeDelayError holds back an error from one side until the other finishes,
        // filterSerialResult decides when to stop, and take(1) disposes both sides after the first
        // accepted item.
        Observable<AdInfoModel> requestAds = requestSerialAds(adConfig2);
        Observable<AdInfoModel> cachedAds = requestRtbWithCache(adConfig2);

        return Observable.mergeDelayError(requestAds, cachedAds)
                .filter(adInfoModel -> filterSerialResult(adConfig2, adInfoModel))
                .map(adInfoModel -> fetchSerialCachedAd(adConfig2, adInfoModel))
                .take(1L);
    }

    /**
     * Returns the top ad now in the cache, not the accepted item, since onRequestResult saves
     * every loaded ad there. An empty cache gives an empty model, which startBidAdRequest then
     * turns into AD_GET_CACHE_ERROR.
     */
    private AdInfoModel fetchSerialCachedAd(AdConfig2 adConfig2, AdInfoModel adInfoModel) {
        AdInfoModel adInfoFromCache = AdCacheProvider.getSharedInstance().getTopAdFromCache(adPositionId, adConfig2
                , getStrategyTracker());
        if (null == adInfoFromCache) {
            return new AdInfoModel();
        }
        AdLogger.log("RcRichStrategyProvider 请求完成 requestProcessSessionId = " + sessionId + ", adInfoFromCache.sessionId = " + adInfoFromCache.sessionId);
        adInfoFromCache.isFromCache = !(sessionId == adInfoFromCache.sessionId);
        // reportAdExposure runs only for a cached ad that has already been shown at least once.
        if (adInfoFromCache.showCount > 0) {
            reportAdExposure(adInfoFromCache);
        }
        return adInfoFromCache;
    }

    private boolean filterSerialResult(AdConfig2 adConfig2, AdInfoModel adInfoModel) {
        // A bidding ("rtb") result passes in four cases: the waterfall has already answered, it
        // reaches the ecpm of a failed waterfall item, there is no waterfall, or it reaches the
        // top of the first waterfall group. Both price checks also set requestStopped. A waterfall
        // result passes only once a bidding result exists.
        if ("rtb".equals(adInfoModel.requestOrder)) {
            //右边竞价
            AdLogger.log("串行请求广告 其他联盟竞价-保价 requestOrder : " + adInfoModel.requestOrder);
            rtbResult = adInfoModel;
            if (this.nonRtbResult != null) {
                AdLogger.log("竞价-保价  filter 右边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }
            if (this.rtbFailedResult != null
                    && adInfoModel.extraData != null
                    && adInfoModel.ecpmValue >= this.rtbFailedResult.ecpmValue
            ) {
                AdLogger.log("竞价-保价  filter 右边回来了，左边的失败的ecpm的值小于右边，停止请求");
                this.requestStopped = true;
                return true;
            }
            if (adConfig2.adsStrategy == null
                    || !(adConfig2.adsStrategy.size() > 0)
            ) {
                AdLogger.log("竞价-保价  请求完成 右边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }
            // 与左边首组中最高的出价比较
            float ecpm = Collections.max(adConfig2.adsStrategy.get(0).adList).ecpm * 100.0F;
            if (adInfoModel.extraData != null
                    && adInfoModel.ecpmValue >= ecpm) {
                AdLogger.log("竞价-保价  请求完成 右边回来了，左边的首个最大ecpm小于右边，停止请求");
                this.requestStopped = true;
                return true;
            }


        } else {
            AdLogger.log("串行请求广告 csj比价 requestOrder : " + adInfoModel.requestOrder);
            nonRtbResult = adInfoModel;
            if (rtbResult != null) {
                AdLogger.log("竞价-保价  请求完成 左边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }
        }

        AdLogger.log("竞价-保价  等待请求完成 ===>>>>>");
        return false;
    }


    private void logRequestError(AtomicLong uptimeMillis1, Throwable throwable) {
        reportStrategyError(throwable, uptimeMillis1.get());
    }

    /**
     * Re-requests the waterfall above a bid. It sorts a copy of the union-specific list and picks
     * the first group, in sorted order, whose first ecpm is strictly higher than the bid. With bid
     * 120 and first ecpms 100, 150, 200 in sorted order, 100 is skipped and the 150 group's first
     * ad is requested. If none is higher, the bid ad itself is returned after a price of 0 is
     * reported.
     */
    public final Observable<AdInfoModel> requestOrderedAd(AdInfoModel adInfo, AdConfig2 adConfig1) {
        int ecpm = adInfo.ecpmValue;
        String unlondCode = adInfo.adUnion;
        // For three union codes the default list is replaced by a per-union list; any other union
        // keeps adsStrategy.
        List<AdList> parallelAdList = adConfig1.adsStrategy;
        if (TextUtils.equals("youlianghui", unlondCode)) {
            parallelAdList = adConfig1.adsStrategyY;
        } else if (TextUtils.equals("baiqingteng", unlondCode)) {
            parallelAdList = adConfig1.adsStrategyB;
        } else if (TextUtils.equals("kuaishou", unlondCode)) {
            parallelAdList = adConfig1.adsStrategyK;
        }

        ParallelStrategy parallelStrategy = null;
        if (parallelAdList != null) {
            // Sorting a copy leaves the list held by adConfig1 in its own order.
            ArrayList<AdList> configs = new ArrayList<>();
            configs.addAll(parallelAdList);
            if (!configs.isEmpty()) {
                Collections.sort(configs);
            }

            for (AdList ad : configs) {
                AdLogger.log("RcRichStrategyProvider after 输出顺序 unBidEcpm = " + ad.getFirstEcpm() + ", bidAd ecpm = " + ecpm);
            }


            // 取第一个出价高于竞价结果的广告组
            for (AdList ad : configs) {
                float unBidEcpm = ad.getFirstEcpm();
                AdLogger.log("RcRichStrategyProvider Serial unBidEcpm = " + unBidEcpm + ", bidAd ecpm = " + ecpm);

                if (unBidEcpm > ecpm) {
                    reportBidEcpm(adInfo, unBidEcpm);
                    parallelStrategy = ad.getFirstAd();
                    parallelStrategy.bidEcpm = ecpm;
                    break;
                }
            }
        }
        AdLogger.log("RcRichStrategyProvider 串行请求-parallelStrategy = " + parallelStrategy);

        if (parallelStrategy == null) {
            reportBidEcpm(adInfo, 0.0F);
            AdLogger.log("RcRichStrategyProvider 串行请求-没有找到目标广告 = " + sessionId);
            return Observable.just(adInfo);
        }
        // Marked "rtb" so the filters treat this waterfall result as the bidding side. Errors
        // become an empty model, and last() yields the final item, or an empty one if nothing
        // came.
        parallelStrategy.requestOrder = "rtb";
        AdLogger.log("RcRichStrategyProvider 串行请求-找到目标广告 = " + sessionId);
        return requestFromUnion(parallelStrategy, adConfig1)
                .onErrorReturnItem(new AdInfoModel())
                .last(new AdInfoModel())
                .toObservable();

    }

    /**
     * Records a failed policy request with flag 2. A throwable that is not AdRequestException2 is
     * recorded as a new AdRequestException2 carrying AD_REQUEST_STRATEGY_UNKONW's message and zero
     * codes.
     */
    public final void reportStrategyError(Throwable throwable, long uptimeMillis1) {
        if (throwable instanceof AdRequestException2) {
            AdRequestException2 requestException = (AdRequestException2) throwable;

            recordRequest(uptimeMillis1, 2, null, requestException);
            AdLogger.log("策略接口请求失败" + " 通信错误码:"
                    + requestException.getNetworkCode() + "接口错误码:"
                    + requestException.getCode() + "错误信息 : "
                    + requestException.getErrorMessage());
        } else {
            ErrorCode status = ErrorCode.AD_REQUEST_STRATEGY_UNKONW;
            AdRequestException2 missingException = new AdRequestException2(status.message,
                    0, 0);
            recordRequest(uptimeMillis1, 2, null, missingException);
        }
    }

    /**
     * Called for each result of one waterfall group as it arrives. A success is returned at once
     * if it ranks at or above every strategy still pending. Otherwise, once nothing is pending,
     * the best of cachedAdList is returned, and until then an empty model that
     * requestParallelUnion filters out. Example with A above B above C: B succeeds first but A is
     * pending, so empty; A fails, empty; C succeeds last with nothing pending, so the best success
     * so far is returned.
     */
    private AdInfoModel selectBestAd(List<ParallelStrategy> pendingList, AdInfoModel adInfoModel) {
        if (adInfoModel.extraData != null) {
            AdLogger.log("UnBid map adInfoModel not empty : " + adInfoModel.adUnion);
        } else {
            AdLogger.log("UnBid map adInfoModel empty adUnion: " + adInfoModel.adUnion + "  parallelStrategy : " + adInfoModel.adData);
        }
        // Failures arrive as the snapshot from requestFromUnion, which still carries adData, so
        // failed strategies are removed too.
        pendingList.remove(adInfoModel.adData);

        if (adInfoModel.extraData != null && pendingList.size() > 0) {
            ParallelStrategy maxParallelStrategy = Collections.max(pendingList);
            //如果成功的结果大于剩余元素中权重最大的一个,返回拿到的结果
            if (adInfoModel.adData.compareTo(maxParallelStrategy) >= 0) {
                AdLogger.log("UnBid map compareTo max : " + maxParallelStrategy
                        + "adInfoModel weight : " + adInfoModel.sortOrder + "adUnion : " + adInfoModel.adUnion);
                return adInfoModel;
            }
        }
        AdLogger.log("UnBid map compareTo pendingList.size : " + pendingList.size() + "  successAdList.size() : " + cachedAdList.size());
        if (pendingList.isEmpty() && cachedAdList.size() > 0) {
            return Collections.max(cachedAdList);
        }
        return new AdInfoModel();
    }

    /**
     * Builds one source request. A null strategy or an unregistered union is reported as a load
     * failure and yields a model without extraData instead of an error, so the merged streams
     * around it keep going.
     */
    public Observable<AdInfoModel> requestFromUnion(ParallelStrategy parallelStrategy
            , AdConfig2 adStrategyLayerModel) {

        if (parallelStrategy == null) {
            bindStrategy(null, null);
            ErrorCode resultCode = ErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            reportLoadFailure(new AdRequestException(resultCode.code, resultCode.message), null, null, SystemClock.uptimeMillis());
            AdLogger.log("服务器返回的广告源参数错误：" + resultCode.code + "错误信息：" + resultCode.message);
            return Observable.just(new AdInfoModel());
        }
        AdInfoModel adInfoModel = requestStrategy(parallelStrategy, adStrategyLayerModel);
        AdHelper.fillAdInfo(adStrategyLayerModel, adInfoModel);
        // Snapshot without the loaded ad. It is returned in place of any error, so callers still
        // see the strategy's price, order and union.
        AdInfoModel finalResultInfoBean = new AdInfoModel();
        finalResultInfoBean.ecpmValue = adInfoModel.ecpmValue;
        finalResultInfoBean.requestOrder = adInfoModel.requestOrder;
        finalResultInfoBean.adData = adInfoModel.adData;
        finalResultInfoBean.adUnion = adInfoModel.adUnion;
        finalResultInfoBean.isCancelled = adInfoModel.isCancelled;
        boolean useWholeRequest = true;
        // 数组以便在回调中更新开始时间
        long[] startUptimeMillis = {SystemClock.uptimeMillis()};
        AllianceAdPlugin source = AdSourceRegistry.getSharedInstance().findSource(parallelStrategy.adUnion);

        // The app id is always passed to the source; the app key only when it is non-empty.
        if (source != null) {
            source.setAllianceAppId(parallelStrategy.adsAppId);
            if (!TextUtils.isEmpty(parallelStrategy.adsAppKey)) {
                source.setAllianceAppKey(parallelStrategy.adsAppKey);
            }

            // isMainThread 1 sets the flag handed to the source's requestAd to true.
            useWholeRequest = adStrategyLayerModel.isMainThread == 1;
            // On subscribe the model is marked pending with its start time. Failures are reported
            // and turned into loss codes before the snapshot replaces them, and successes go
            // through onRequestResult.
            return source.requestAd(source, adInfoModel, useWholeRequest)
                    .doOnSubscribe(disposable -> onRequestSubscribed(adInfoModel, parallelStrategy, startUptimeMillis, disposable))
                    .doOnError(throwable -> onRequestError(parallelStrategy, adInfoModel, startUptimeMillis, throwable))
                    .concatMap(resultInfoBean1 -> onRequestResult(startUptimeMillis, resultInfoBean1))
                    .onErrorReturnItem(finalResultInfoBean);

        } else {
            bindStrategy(adInfoModel, parallelStrategy);
            ErrorCode resultCode = ErrorCode.NO_UNION_ERROR;
            reportLoadFailure(new AdRequestException(resultCode.code, resultCode.message), parallelStrategy, adInfoModel, startUptimeMillis[0]);

            AdLogger.log("广告源渠道未匹配," + "错误码：" + resultCode.code + "错误信息：" + resultCode.message, adInfoModel);
            return Observable.just(finalResultInfoBean);
        }
    }

    private Observable<AdInfoModel> onRequestResult(long[] startUptimeMillis1, AdInfoModel resultInfoBean1) {
        // The result is cached before being reported. For the "XP-12" product model, success is
        // reported and the ad handed on only after the comment list callback, with trackList set
        // to null on failure.
        AdCacheProvider.getSharedInstance().saveAdInfoToCache(resultInfoBean1, getStrategyTracker());
        Log.i("12344355543", "style=" + resultInfoBean1.productModel);
        if (TextUtils.equals(resultInfoBean1.productModel, "XP-12")) {
            // The callback pushes the model and then completes, so concatMap in requestFromUnion
            // waits for the comment list before the result moves on.
            return Observable.create(emitter -> CommentApi.loadComments((bSucc, list) -> {
                onBidListReady(resultInfoBean1, startUptimeMillis1, bSucc, list);
                emitter.onNext(resultInfoBean1);
                emitter.onComplete();
            }));
        }
        reportLoadSuccess(resultInfoBean1, startUptimeMillis1[0]);
        return Observable.just(resultInfoBean1);
    }

    /**
     * Runs inside the comment callback; success is reported whatever the outcome of the comment
     * load.
     */
    private void onBidListReady(AdInfoModel resultInfoBean1, long[] startUptimeMillis1, boolean bSucc, List list) {
        if (bSucc) {
            resultInfoBean1.trackList = list;
        } else {
            resultInfoBean1.trackList = null;
        }
        reportLoadSuccess(resultInfoBean1, startUptimeMillis1[0]);
    }

    /**
     * Maps the throwable to a code. AdRequestException keeps its own, TimeoutException uses
     * AD_REQUEST_TIME_OUT, and anything else uses AD_LOAD_UN_KNOW with the throwable's message.
     * The logged time is measured from uptimeMillis.
     */
    public final void reportLoadFailure(Throwable throwable, ParallelStrategy parallelStrategy,
                                        AdInfoModel adInfoModel, long uptimeMillis) {
        String message;
        String code;
        if (throwable instanceof AdRequestException) {
            AdRequestException exception = (AdRequestException) throwable;
            code = exception.getCode();
            message = exception.getDetail();
        } else if (throwable instanceof TimeoutException) {
            ErrorCode resultCode = ErrorCode.AD_REQUEST_TIME_OUT;
            code = resultCode.code;
            message = resultCode.message;
        } else {
            code = ErrorCode.AD_LOAD_UN_KNOW.code;
            message = throwable.getMessage();
        }
        // Removing the model from pendingAdList keeps it out of the cancel reports that
        // notifyAdLoaded sends to sources still pending.
        if (adInfoModel != null) {
            AdHelper.resetYoulianghuiInit(adInfoModel, code);
            pendingAdList.remove(adInfoModel);
            AdLogger.log("\n广告源加载失败 \n错误码:"
                    + code + "\n错误信息:" + message + "\n时间：" + (SystemClock.uptimeMillis() - uptimeMillis)
                    + "\n权重：" + adInfoModel.sortOrder + "\n价格：" + adInfoModel.ecpmValue, adInfoModel);
        } else {
            AdLogger.log("\n广告源加载失败 \n错误码:"
                    + code + "\n错误信息:" + message + "\n时间：" + (SystemClock.uptimeMillis() - uptimeMillis));
        }
        notifyAdLoad(adInfoModel, uptimeMillis, code, message);
    }

    /**
     * loadSuccessCount and adInfoList track every success, while cachedAdList, which selectBestAd
     * draws on, gets only non-"rtb" ones. Removal from pendingAdList keeps the ad out of cancel
     * reports.
     */
    public final void reportLoadSuccess(AdInfoModel resultInfoBean1, long uptimeMillis) {
        notifyAdLoad(resultInfoBean1, uptimeMillis, "200", "");
        loadSuccessCount++;
        adInfoList.add(resultInfoBean1);
        if (!TextUtils.equals("rtb", resultInfoBean1.requestOrder)) {
            cachedAdList.add(resultInfoBean1);
        }
        pendingAdList.remove(resultInfoBean1);

        AdLogger.log("\n广告源加载成功\n"
                + "时间：" + (SystemClock.uptimeMillis() - uptimeMillis) + "\n权重：" + resultInfoBean1.sortOrder + "\n价格：" + resultInfoBean1.ecpmValue, resultInfoBean1);
    }

    /**
     * Requests the strategies of one group one after another on the computation scheduler.
     * concatMap starts the next request only when the previous one completes.
     */
    private ObservableSource<AdInfoModel> requestGroup(
            String requestOrder,
            AdConfig2 adConfig2,
            AdInfoModel adInfoModel,
            GroupedObservable<Integer, ParallelStrategy> groupedObservable) {

        return groupedObservable.observeOn(Schedulers.computation())
                .concatMap(parallelStrategy -> requestStrategyInGroup(requestOrder, adConfig2, adInfoModel, parallelStrategy));
    }

    private ObservableSource<AdInfoModel> requestStrategyInGroup(
            String requestOrder,
            AdConfig2 adConfig2,
            AdInfoModel adInfoModel,
            ParallelStrategy parallelStrategy) {

        // Tags the strategy with the side it belongs to. An error is replaced by the placeholder
        // model passed in from requestRtbAds.
        parallelStrategy.requestOrder = requestOrder;
        return requestFromUnion(parallelStrategy, adConfig2)
                .onErrorResumeNext(Observable.just(adInfoModel))
                .map(resultInfoBean -> resultInfoBean);
    }

    /**
     * Returns the policy with its ts set to the uptime at subscription, which startBidAdRequest
     * later subtracts to get the time spent. Without a parsed result the policy is loaded through
     * AdLoaderFactory and failures are recorded; with one, it is marked preloaded and emitted as
     * is.
     */
    public final Observable<RcHttpSuccessModel<AdConfig2>> requestWithTiming(RcHttpSuccessModel<AdConfig2> adConfig2, RichStrategyProvider provider) {
        // Atomic holders let the lambdas reset the start times at subscription. Uptime measures
        // elapsed time; wall-clock time is only logged.
        AtomicLong uptimeMillis = new AtomicLong(SystemClock.uptimeMillis());
        AtomicLong nowFormateTiming = new AtomicLong(System.currentTimeMillis());

        if (adConfig2.getResult() == null) {
            return AdLoaderFactory.createLoader(adPositionId, provider)
                    .doOnSubscribe(d -> {
                        uptimeMillis.set(SystemClock.uptimeMillis());
                        nowFormateTiming.set(System.currentTimeMillis());
                    })
                    .doOnNext(adConfig2Response -> {
                        adConfig2Response.setTs(uptimeMillis.get());
                        Log.e("System.err ", "===>>> 请求策略消耗时间： " + (System.currentTimeMillis() - nowFormateTiming.get()));
                    })
                    .doOnError(throwable -> logRequestError(uptimeMillis, throwable));
        } else {
            boolean isPreload = true;
            adConfig2.getResult().preloaded = isPreload;
            return Observable.just(adConfig2).doOnSubscribe(disposable -> adConfig2.setTs(SystemClock.uptimeMillis()));
        }
    }

    public static Disposable getRequestDisposable(RichStrategyProvider provider) {
        return provider.requestDisposable;
    }

    /**
     * Runs the waterfall: one merged request per group, with the groups subscribed one after
     * another. takeUntil ends it at the first item carrying extraData and disposes later groups;
     * items without extraData are kept as rtbFailedResult. A stop by checkStopped or any error
     * yields an empty model, and last() emits the final item, or an empty model when nothing came.
     */
    public final Observable<AdInfoModel> requestSerialAds(AdConfig2 adConfig2) {
        List<Observable<AdInfoModel>> serialAds = new ArrayList<>();
        List<AdList> adLists = adConfig2.adsStrategy;
        if (adLists != null) {
            for (AdList adList : adLists) {
                serialAds.add(requestParallelUnion(adList.adList, adConfig2));
            }
        }
        // No groups gives a single empty model, which the filters read as a waterfall result.
        if (serialAds.isEmpty()) return Observable.just(new AdInfoModel());
        return Observable.concatDelayError(serialAds)
                .flatMap(adInfoModel -> checkStopped(adInfoModel))
                .takeUntil((AdInfoModel adInfoModel) -> handleFailedResult(adInfoModel))
                .onErrorReturnItem(new AdInfoModel())
                .last(new AdInfoModel())
                .toObservable();

    }

    /**
     * Reports the failure, then sends a loss code. TimeoutException gets 2001. A ClickAdItem gets
     * 2004 when its code is "6000" and its detail contains "102006", and 2005 otherwise. Anything
     * else gets 2006.
     */
    private void onRequestError(ParallelStrategy parallelStrategy, AdInfoModel adInfoModel, long[] startUptimeMillis1, Throwable throwable) {
        reportLoadFailure(throwable, parallelStrategy, adInfoModel, startUptimeMillis1[0]);
        if (throwable instanceof TimeoutException) {
            adInfoModel.notifyBindingFail(2001, 0);

        } else if (throwable instanceof ClickAdItem) {
            AdRequestException exception = (ClickAdItem) throwable;
            if (exception.getCode().equals("6000")) {
                if (exception.getDetail().contains("102006")) {
                    adInfoModel.notifyBindingFail(2004, 0);
                } else {
                    adInfoModel.notifyBindingFail(2005, 0);

                }

            } else {
                adInfoModel.notifyBindingFail(2005, 0);

            }

        } else {
            adInfoModel.notifyBindingFail(2006, 0);

        }

    }

    /**
     * Runs on subscription. It binds the model to its strategy, adds it to pendingAdList, and sets
     * the start time in both the shared array and requestAdBeginTime, so reports and cancel
     * notices measure from the real request start.
     */
    private void onRequestSubscribed(AdInfoModel adInfoModel, ParallelStrategy parallelStrategy, long[] startUptimeMillis1, Disposable disposable) {

        bindStrategy(adInfoModel, parallelStrategy);
        pendingAdList.add(adInfoModel);
        startUptimeMillis1[0] = SystemClock.uptimeMillis();
        adInfoModel.requestAdBeginTime = startUptimeMillis1[0];
    }


    /**
     * Same rules as filterSerialResult, applied to the parallel run, whose bidding side is
     * requestRtbAds alone.
     */
    private boolean filterParallelResult(AdConfig2 adConfig2, AdInfoModel adInfoModel) {
        AdLogger.log("rtb调试  filter requestOrder : " + adInfoModel.requestOrder);
        if ("rtb".equals(adInfoModel.requestOrder)) {
            rtbResult = adInfoModel;
            if (nonRtbResult != null) {
                AdLogger.log("rtb调试  filter 右边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }

            if (rtbFailedResult != null && (adInfoModel.extraData != null) && (adInfoModel.ecpmValue >= rtbFailedResult.ecpmValue)) {
                AdLogger.log("rtb调试  filter 右边回来了，左边的失败的ecpm的值小于右边，停止请求");
                requestStopped = true;
                return true;
            }

            List<AdList> adLists = adConfig2.adsStrategy;
            if (adLists == null || !(adLists.size() > 0)) {
                AdLogger.log("rtb调试  filter 右边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }

            float value = Collections.max(adConfig2.adsStrategy.get(0).adList).ecpm * 100.0F;
            if ((adInfoModel.extraData != null) && (adInfoModel.ecpmValue >= value)) {
                AdLogger.log("rtb调试  filter 右边回来了，左边的首个最大ecpm小于右边，停止请求");
                requestStopped = true;
                return true;
            }

        } else {
            nonRtbResult = adInfoModel;
            if (rtbResult != null) {
                AdLogger.log("rtb调试  filter 左边结束后，发现右边和左边都回来了，停止请求");
                return true;
            }
        }
        AdLogger.log("rtb调试  filter false ===>>>>>");
        return false;
    }

    /**
     * Once a filter has set requestStopped, the next waterfall item is turned into an error, which
     * requestSerialAds replaces with an empty model.
     */
    private ObservableSource<AdInfoModel> checkStopped(AdInfoModel adInfoModel) {
        if (requestStopped) {
            return Observable.error(new Throwable("stopped"));
        }
        return Observable.just(adInfoModel);
    }

    private boolean handleFailedResult(AdInfoModel adInfoModel) {
        //没有广告对象时记为失败结果
        if (adInfoModel.extraData == null) {
            rtbFailedResult = adInfoModel;
        }
        return adInfoModel.extraData != null;
    }

    public static Disposable setRequestDisposable(RichStrategyProvider provider, Disposable disposable) {
        provider.requestDisposable = disposable;
        return disposable;
    }

    /**
     * Same shape as startSerialRequest, except that the bidding side is the plain best bid from
     * requestRtbAds, with no cache-pool comparison or ordered re-request.
     */
    public final Observable<AdInfoModel> requestAdsInParallel(AdConfig2 adConfig2) {
        nonRtbResult = null;
        rtbFailedResult = null;
        rtbResult = null;
        requestStopped = false;
        AdLogger.log("RcRichStrategyProvider 开始请求广告 requestProcessSessionId = " + sessionId);

        Observable<AdInfoModel> requestAds = requestSerialAds(adConfig2);
        Observable<AdInfoModel> rtbAds = requestRtbAds(adConfig2);

        return Observable.mergeDelayError(requestAds, rtbAds)
                .filter(adInfoModel -> filterParallelResult(adConfig2, adInfoModel))
                .map(adInfoModel -> fetchParallelCachedAd(adConfig2, adInfoModel))
                .take(1L);
    }

    /**
     * Returns the top cached ad rather than the accepted item, flagged isFromCache when its
     * sessionId differs by ==. An empty cache yields an empty model.
     */
    private AdInfoModel fetchParallelCachedAd(AdConfig2 adConfig2, AdInfoModel adInfoModel) {
        AdInfoModel adInfoFromCache = AdCacheProvider.getSharedInstance().getTopAdFromCache(adPositionId, adConfig2
                , getStrategyTracker());
        if (null == adInfoFromCache) {
            return new AdInfoModel();
        }

        AdLogger.log("RcRichStrategyProvider 请求完成 requestProcessSessionId = " + sessionId + ", adInfoFromCache.sessionId = " + adInfoFromCache.sessionId);

        adInfoFromCache.isFromCache = !(sessionId == adInfoFromCache.sessionId);
        return adInfoFromCache;
    }

    /**
     * Builds a request for every strategy of one waterfall group and merges them.
     * requestFromUnion's setup, such as requestStrategy and the source lookup, runs while this
     * list is built.
     */
    public final Observable<AdInfoModel> requestParallelUnion(ArrayList<ParallelStrategy> scatteredAds, AdConfig2 adConfig2) {
        List<Observable<AdInfoModel>> observableList = new ArrayList<>();
        for (ParallelStrategy ad : scatteredAds) {
            observableList.add(requestFromUnion(ad, adConfig2));
        }

        // Mutable copy that selectBestAd shrinks as results arrive, leaving scatteredAds
        // unchanged.
        List<ParallelStrategy> parallelStrategies = new ArrayList<>(scatteredAds);
        AdLogger.log("UnBid parallelRequest start>>>>>>>>");

        for (ParallelStrategy ad : scatteredAds) {
            AdLogger.log("UnBid parallelRequest parallelStrategy  adUnion: " + ad.adUnion + "   adId : " + ad.adId);
        }

        // Errors are held back until all requests end. Only results chosen by selectBestAd, those
        // with extraData, pass.
        return Observable.mergeDelayError(observableList)
                .map(adInfoModel -> selectBestAd(parallelStrategies, adInfoModel))
                .filter(resultInfoBean -> (resultInfoBean.extraData != null));
    }

    /**
     * The best real-time bid is compared with the cache pool, and the winner of that comparison is
     * the bid passed to requestOrderedAd.
     */
    public final Observable<AdInfoModel> requestRtbWithCache(AdConfig2 adConfig2) {
        Observable<AdInfoModel> rtbAds = requestRtbAds(adConfig2);
        return rtbAds
                .flatMap(adInfoModel -> requestWithCachePool(adConfig2, adInfoModel));
    }

    private ObservableSource<AdInfoModel> requestWithCachePool(AdConfig2 adConfig2, AdInfoModel adInfoModel) {
        AdInfoModel cachedAd = AdCacheProvider.getSharedInstance().getAdInfoFromCache(adPositionId, adConfig2, getStrategyTracker());

        // A cached ad replaces the bid only with a strictly higher ecpmValue. For example, bid 80
        // and cached 120 use the cached ad, while an equal 80 keeps the live bid.
        if (cachedAd != null && cachedAd.ecpmValue > adInfoModel.ecpmValue) {
            //使用缓存池中的广告，竞价
            AdLogger.log("RcRichStrategyProvider 串行请求-使用缓存池中广告，进行下一轮竞价");

            adInfoModel = cachedAd;
        } else {
            AdLogger.log("RcRichStrategyProvider 串行请求-使用实时竞价结果，进行下一轮竞价");
        }

        AdLogger.log("RcRichStrategyProvider 串行请求-非竞价广告 = " + sessionId);
        return requestOrderedAd(adInfoModel, adConfig2);
    }

    /**
     * Runs every bidding strategy, plus the floor strategy flagged isDouDiAd, in up to rtbGroupNum
     * groups (3 when not positive). After every group has finished, it emits the single best
     * result by AdInfoModel's ordering.
     */
    public final Observable<AdInfoModel> requestRtbAds(AdConfig2 adConfig2) {
        AtomicInteger integer = new AtomicInteger();
        List<ParallelStrategy> parallelStrategies = AdHelper.getParallelStrategies(adConfig2);
        if (adConfig2.floorStrategy != null) {
            adConfig2.floorStrategy.isDouDiAd = true;
            parallelStrategies.add(adConfig2.floorStrategy);
        }
        AdInfoModel resultInfoBean = new AdInfoModel();
        resultInfoBean.requestOrder = "rtb";
        // With nothing to request, the placeholder tagged "rtb" is emitted, so the filters still
        // see an answer from the bidding side.
        if (parallelStrategies.isEmpty()) {
            return Observable.just(resultInfoBean);
        }
        int groupLimit = adConfig2.rtbGroupNum;
        if (groupLimit <= 0) {
            groupLimit = 3;
        }
        // The counter starts at 0 on each call. For example, 5 strategies with a limit of 3 give
        // groups 0,1,2,0,1, i.e. {s0,s3}, {s1,s4}, {s2}; 2 strategies give two groups of one.
        // toList waits for every group, so the slowest group decides when the bidding side
        // answers.
        int groupCount = parallelStrategies.size() <= groupLimit ? parallelStrategies.size() : groupLimit;

        // 按顺序轮流分配到各组，组内按序请求，结果取最大值
        return Observable.fromIterable(parallelStrategies)
                .groupBy((func) -> integer.getAndIncrement() % groupCount)
                .flatMap(parallelStrategyIntegerGroupedObservable ->
                        requestGroup(
                                "rtb",
                                adConfig2,
                                resultInfoBean, parallelStrategyIntegerGroupedObservable
                        ))
                .toList()
                .toObservable()
                .map(Collections::max);

    }
}
