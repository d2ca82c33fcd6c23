/*
 * Builds Retrofit service proxies that all share one OkHttpClient. That client has 15-second
 * connect and read timeouts and an interceptor that adds the token.
 */
package com.norralin.map.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norralin.map.utils.MMKVUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests to AppConfig.BASE_URL(), read at each createReq so a changed setting applies; sends the stored "token".
 * Callbacks come on the main thread, as Retrofit gives them on Android, on any host.
 */
public class RetrofitManager {
    /**
     * Created lazily in the synchronized getInstance, so all callers share one client and its
     * connection pool.
     */
    private static RetrofitManager instance;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    private RetrofitManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so a token saved or cleared later
                    // applies to the next call without rebuilding the client.
                    String token = MMKVUtils.decodeString("token");
                    // With a null or empty token, the request goes out without a token header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T createReq(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL())
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
