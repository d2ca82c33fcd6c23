/*
 * Fetches the strategy for one ad position as an RxJava Observable; the POST is built from the
 * position id and sent when subscribed. parse turns the raw JSON into an AdConfig2, stamps it with
 * the current time, caches it as JSON through AdHelper.putPositionCache and emits it. A missing,
 * failed or empty response becomes an AdRequestException2 that reaches subscribers as the stream's
 * error.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rich.adcore.http.model.RcBaseResponse;
import com.rich.adcore.model.RcHttpSuccessModel;

import java.lang.reflect.Type;

import io.reactivex.Observable;

/**
 * 拉取广告位策略（AdConfig2），成功后按 "RICH_"+广告位 缓存
 */
public class AdLoaderFactory {

    public static Observable<RcHttpSuccessModel<AdConfig2>> createLoader(String positionId, RichStrategyProvider provider) {
        // Observable.create waits for a subscriber before sending, so each new subscription sends
        // its own request.
        return Observable.<RcHttpSuccessModel<String>>create(emitter ->
                        AdHttpClient.getInstance().postJsonRx(AdSettings.AdSettingsStore.getStrategyUrl(),
                                AdRequestJson.buildAdInfoJson(positionId), emitter))
                .map(raw -> parse(positionId, raw));
    }

    static RcHttpSuccessModel<AdConfig2> parse(String positionId, RcHttpSuccessModel<String> raw) throws AdRequestException2 {
        Gson gson = AdHttpClient.getInstance().getGson();
        Type type = TypeToken.getParameterized(RcBaseResponse.class, AdConfig2.class).getType();
        RcBaseResponse<AdConfig2> response = gson.fromJson(raw.getResult(), type);
        if (response == null || !response.isSuccess() || response.data == null) {
            // A body that did not parse falls back to the STRATEGY_DATA_EMPTY message and code. A
            // body that parsed but failed or has no data keeps the server's own msg and code.
            String message = response == null ? ErrorCode.STRATEGY_DATA_EMPTY.message : response.msg;
            int code = response == null ? Integer.parseInt(ErrorCode.STRATEGY_DATA_EMPTY.code) : response.code;
            throw new AdRequestException2(message, raw.getAdTimeout(), code);
        }
        AdConfig2 strategy = response.data;
        // The load time is set before caching, so the cached JSON records when it was fetched.
        strategy.cacheTime = System.currentTimeMillis();
        AdHelper.putPositionCache(positionId, gson.toJson(strategy));
        return new RcHttpSuccessModel<>(raw.getAdTimeout(), strategy);
    }
}
