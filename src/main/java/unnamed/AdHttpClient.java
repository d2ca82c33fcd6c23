/*
 * Sends JSON POST requests to the configured ad host through one shared OkHttp client and turns
 * each reply into callback or Rx emitter events. init builds the single instance, whose
 * constructor limits TLS trust to a stored certificate, sets timeouts and limits, and adds a
 * header interceptor. The three post methods build the request and hand it to enqueue,
 * enqueueOnMain or execute. The async paths parse the body into RcBaseResponse, typed by the
 * callback's generic argument, while execute emits the raw body text. init must run before
 * getInstance returns anything but null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.$Gson$Types;
import com.rich.adcore.config.RcAdConfig;
import com.rich.adcore.http.model.RcBaseResponse;
import com.rich.adcore.model.RcHttpSuccessModel;

import io.reactivex.ObservableEmitter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AdHttpClient {

    /**
     * Built once in the constructor, with Long values written as JSON strings and HTML escaping
     * off; it stays null if construction throws, which getGson covers but gsonOf does not.
     */
    public Gson gson;

    /**
     * Shared by every call; it stays null if the constructor throws before build.
     */
    public OkHttpClient client;

    /**
     * Set only by init; null until then.
     */
    public static AdHttpClient instance;

    /**
     * Bound to the main looper so enqueueOnMain can deliver callbacks on the UI thread, whatever
     * thread OkHttp answers on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdHttpClient getInstance() {
        return instance;
    }

    /**
     * Only the first call made while instance is null builds the client; later calls keep the
     * existing one. The application context is passed so no Activity is held.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new AdHttpClient(context.getApplicationContext());
        }
    }

    /**
     * Order matters: the certificate check runs before CertificateStore is read, the trust setup
     * runs before the other builder options, and the dispatcher limits are set on the built
     * client. Any exception is printed and may leave client and gson unset.
     */
    public AdHttpClient(Context context) {
        try {
            CertificateUpdater.INSTANCE.checkAndDownloadCertificate();

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Builds a trust store that holds only the stored certificate, so TLS connections
            // accept servers whose chain that certificate validates. If parsing or setup throws,
            // the error is printed and the builder keeps the platform's default trust.
            try {
                // 获取 SSLSocketFactory
                InputStream certInputStream = new ByteArrayInputStream(CertificateStore.INSTANCE.getCertificate().getBytes(Charsets.UTF_8));
                // The certificate text is read as UTF-8 bytes and parsed as one X.509 certificate;
                // the finally closes the stream even when parsing fails.
                InputStream inputStream = new BufferedInputStream(new DataInputStream(certInputStream));
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                Certificate certificate;
                try {
                    certificate = certificateFactory.generateCertificate(inputStream);
                } finally {
                    inputStream.close();
                }

                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null creates an empty store, so the alias ca is its only entry.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", certificate);
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
                trustManagerFactory.init(keyStore);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, new SecureRandom());
                // The first trust manager from the default algorithm is cast to X509TrustManager,
                // which OkHttp needs alongside the socket factory.
                clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each phase times out after 10 seconds, and the pool keeps up to 30 idle connections
            // for 30 seconds. The interceptor replaces the whole header set of each request with a
            // fresh RequestHeaders.buildHeaders() result, so any header set on a Request before it
            // is sent is discarded.
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .connectionPool(new ConnectionPool(30, 30, TimeUnit.SECONDS))
                    //校验服务器域名
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().headers(RequestHeaders.buildHeaders()).build()));
            // Applies only when a config exists and is marked formal; otherwise the default proxy
            // selection stays in effect.
            if (AdConfigHolder.config != null && AdConfigHolder.config.isIsFormal()) {
                // 设置不使用代理
                clientBuilder.proxy(Proxy.NO_PROXY);
            }
            client = clientBuilder.build();
            // The dispatcher caps asynchronous calls from enqueue and enqueueOnMain at 40 per host
            // and 80 overall; synchronous calls from execute are not held back by these limits.
            client.dispatcher().setMaxRequestsPerHost(40);
            client.dispatcher().setMaxRequests(80);
            // For example, a Long 123 is written as the string "123", and characters such as < are
            // written as-is rather than as unicode escapes.
            gson = new GsonBuilder()
                    //把Long类型转换为String类型
                    .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                    .disableHtmlEscaping()
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the field directly, so it is null when the constructor failed; both parsing
     * callbacks go through this rather than getGson.
     */
    public static Gson gsonOf(AdHttpClient rcHttpClient) {
        return rcHttpClient.gson;
    }

    /**
     * When construction left gson null, a new Gson with the same settings is built on each call.
     */
    public Gson getGson() {
        return gson != null ? gson : new GsonBuilder()
                .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                .disableHtmlEscaping()
                .create();
    }

    /**
     * With no config the prefix is empty and the request URL is just the path passed in.
     */
    public static String getHost() {
        RcAdConfig config = AdConfigHolder.config;
        return config != null ? config.getHost() : "";
    }

    public static Handler getMainHandler(AdHttpClient rcHttpClient) {
        return rcHttpClient.mainHandler;
    }

    /**
     * Async POST whose body is parsed as-is, since needProcessingResource is false; the callback
     * runs on an OkHttp thread.
     */
    public <T> void postJson(String url, String json, AbstractReporter<T> callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url(getHost() + url)
                .post(body)
                .build();
        enqueue(false, request, callback);
    }

    /**
     * Blocks the calling thread until the reply arrives, so it must not run on the main thread;
     * results reach the emitter as raw body text.
     */
    public <T> void postJsonRx(String url, String json, ObservableEmitter<RcHttpSuccessModel<T>> emitter) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url(getHost() + url)
                .post(body)
                .build();
        execute(request, emitter);
    }

    /**
     * Same request as postJson, but every callback is posted to the main thread.
     */
    public <T> void postJsonOnMain(String url, String json, AbstractReporter<T> callback) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        Request request = new Request.Builder()
                .url(getHost() + url)
                .post(body)
                .build();
        enqueueOnMain(request, callback);
    }

    /**
     * With a null callback nothing is enqueued, so the request is never sent. The response type
     * comes from the callback's generic superclass through getTypeArgument. When
     * needProcessingResource is true, the body is decoded with ResponseDecoder before the status
     * check.
     */
    public <T> void enqueue(boolean needProcessingResource, Request request, final AbstractReporter<T> callback) {
        Call call = this.client.newCall(request);
        if (null != callback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures put the I/O error code in the status slot, where the other
                    // paths pass the HTTP status.
                    callback.reportCode(
                            Integer.parseInt(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.code),
                            Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code),
                            ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.message
                    );
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String bodyValue = "";
                        // A response body can be read only once, so the decoded text is kept here
                        // and the raw string read below is skipped in this mode.
                        if (needProcessingResource) {
                            bodyValue = new ResponseDecoder("YOUR_RESPONSE_KEY").decode(response.body().bytes());
                            AdLogger.log("hot plugin " + " decode== " + bodyValue);
                        }
                        AdLogger.log("hot plugin " + " response.code()== " + response.code());
                        // Only an exact match with the success code leads to parsing; every other
                        // status skips to the fallback report after the finally block.
                        if (response.code() == Integer.parseInt(ErrorCode.HTTP_RESPONSE_SUCCESS_CODE.code)) {
                            try {
                                assert response.body() != null;
                                if (!needProcessingResource) {
                                    bodyValue = response.body().string();
                                }
                                AdLogger.log("服务端下发配置 : " + bodyValue);
                                // Builds RcBaseResponse<T> at runtime: for a callback whose
                                // generic argument is Foo, the type is RcBaseResponse<Foo> and
                                // data is deserialized as Foo.
                                Type type = $Gson$Types.newParameterizedTypeWithOwner(null, RcBaseResponse.class, getTypeArgument(callback));
                                RcBaseResponse<T> rcBaseResponse = gsonOf(AdHttpClient.this).fromJson(bodyValue, type);
                                // There are three outcomes. A success flag delivers data with the
                                // fixed tag "3", a parsed failure passes the server's own code and
                                // msg, and a null result, which Gson returns for an empty body,
                                // reports not-arrived.
                                if (rcBaseResponse != null && rcBaseResponse.isSuccess()) {
                                    callback.reportPayload(response.code(), "3", rcBaseResponse.data);
                                } else if (rcBaseResponse != null) {
                                    callback.reportCode(response.code(), rcBaseResponse.code, rcBaseResponse.msg);
                                } else {
                                    callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.message);
                                }
                            } catch (Exception e) {
                                // Read or parse errors on a success status become a not-arrived
                                // report, so the callback still gets a report.
                                callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.message);
                            }
                            // Returning here still runs the finally that closes the response, and
                            // it skips the fallback report below.
                            return;
                        }
                    } catch (Exception e) {
                        // An exception outside the inner try, such as a failure while reading or
                        // decoding the body in decode mode, is printed and then falls through to
                        // the fallback report.
                        e.printStackTrace();
                    } finally {
                        // Closing here releases the response on every path, including the early
                        // return.
                        if (response != null) {
                            try {
                                response.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 非成功响应或读取失败时回调响应信息
                    callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), response.message());
                }
            });
        }
    }

    /**
     * Runs the call synchronously on the calling thread and ends the emitter with either onNext
     * then onComplete, or a single onError. A null emitter means the request is never executed.
     * Runtime exceptions other than IOException are not caught here.
     */
    public <T> void execute(Request request, ObservableEmitter<RcHttpSuccessModel<T>> emitter) {
        Call call = this.client.newCall(request);
        if (null != emitter) {
            try {
                Response response = call.execute();
                if (response.code() == Integer.parseInt(ErrorCode.HTTP_RESPONSE_SUCCESS_CODE.code)) {
                    try {
                        assert response.body() != null;
                        String bodyValue = response.body().string();
                        AdLogger.log(bodyValue);
                        // The raw body string passes through an unchecked cast, so nothing is
                        // parsed and subscribers receive the text whatever T is declared as.
                        emitter.onNext(new RcHttpSuccessModel<T>(response.code(), (T) bodyValue));
                        emitter.onComplete();
                    } catch (Exception e) {
                        // 读取失败时回调错误
                        emitter.onError(new AdRequestException2(response.message(), response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code)));
                    } finally {
                        response.close();
                    }
                } else {
                    // The body is released before the error is emitted; the status and message
                    // stay readable after close.
                    response.close();
                    emitter.onError(new AdRequestException2(response.message(), response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code)));
                }
            } catch (UnknownHostException unknownHostException) {
                // UnknownHostException is an IOException, so it has to be caught first; it reports
                // status 404 with the I/O error code.
                emitter.onError(new AdRequestException2(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.message, 404, Integer.parseInt(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.code)));
            } catch (IOException e) {
                // Other I/O failures, timeouts included, put the I/O error code in both the status
                // slot and the error-code slot.
                emitter.onError(new AdRequestException2(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.message, Integer.parseInt(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.code), Integer.parseInt(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.code)));
            }
        }
    }

    /**
     * Mirrors enqueue without the decode option. The status check, parsing and closing all happen
     * on the OkHttp thread, and only the callback invocations are posted to mainHandler, so the
     * callback itself runs on the main thread.
     */
    public <T> void enqueueOnMain(Request request, final AbstractReporter<T> callback) {
        Call call = this.client.newCall(request);
        if (null != callback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    getMainHandler(AdHttpClient.this).post(() -> callback.reportCode(
                            Integer.parseInt(ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.code),
                            Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code),
                            ErrorCode.HTTP_RESPONSE_IO_EXCEPTION_CODE.message
                    ));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.code() == Integer.parseInt(ErrorCode.HTTP_RESPONSE_SUCCESS_CODE.code)) {
                            try {
                                assert response.body() != null;
                                String bodyValue = response.body().string();
                                AdLogger.log(bodyValue);
                                Type type = $Gson$Types.newParameterizedTypeWithOwner(null, RcBaseResponse.class, getTypeArgument(callback));
                                RcBaseResponse<T> rcBaseResponse = gsonOf(AdHttpClient.this).fromJson(bodyValue, type);
                                // The posted lambdas capture response and rcBaseResponse and read
                                // only the status code and the parsed fields, never the body,
                                // which is closed by then.
                                if (rcBaseResponse != null && rcBaseResponse.isSuccess()) {
                                    getMainHandler(AdHttpClient.this).post(() -> callback.reportPayload(response.code(), "3", rcBaseResponse.data));
                                } else if (rcBaseResponse != null) {
                                    getMainHandler(AdHttpClient.this).post(() -> callback.reportCode(response.code(), rcBaseResponse.code, rcBaseResponse.msg));
                                } else {
                                    getMainHandler(AdHttpClient.this).post(() -> callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.message));
                                }
                            } catch (Exception e) {
                                getMainHandler(AdHttpClient.this).post(() -> callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.message));
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (response != null) {
                            try {
                                response.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // 非成功响应或读取失败时回调响应信息
                    getMainHandler(AdHttpClient.this).post(() -> callback.reportCode(response.code(), Integer.parseInt(ErrorCode.API_RESPONSE_NOT_ARRIVED_EXCEPTION.code), response.message()));
                }
            });
        }
    }


    /**
     * Returns the first type argument of the object's generic superclass. For an anonymous class
     * declared as Base<Foo>, the superclass is a ParameterizedType and Foo is returned. When the
     * superclass carries no type arguments it is a plain Class, so Object is used and response
     * data is parsed into Gson's default maps and lists.
     */
    public static Type getTypeArgument(Object subclass) {
        Type superclass = subclass.getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            return Object.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        assert parameterized != null;
        // canonicalize gives Gson's equivalent form of the reflected type before it is nested
        // inside RcBaseResponse.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
