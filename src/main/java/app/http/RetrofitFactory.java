/*
 * Builds the Retrofit clients used for API calls, each wrapping an OkHttp client whose
 * interceptors set a User-Agent, sign the request and, optionally, refresh the access token.
 * getRetrofit keeps one shared instance with token refresh in a static field. createRetrofit
 * builds a fresh client on each call, and TokenInterceptor uses it with refresh turned off, so the
 * refresh request is not intercepted by TokenInterceptor again. The User-Agent string is computed
 * once and cached through HqConfig's session id.
 */
package app.http;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.quanedex.hqbossapp.HQApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.base.HqConfig;
import app.config.ConfigKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    public static Retrofit retrofit;

    /**
     * Returns the stored HqConfig.getSessionId value when it is non-empty. Otherwise it builds a
     * header-safe agent string, stores it there and returns it, so the WebView lookup runs only
     * until a value has been stored.
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(HqConfig.getSessionId())) {
            return HqConfig.getSessionId();
        }
        String userAgent;
        // WebSettings.getDefaultUserAgent can throw, so any exception falls back to the JVM's
        // http.agent property.
        try {
            userAgent = WebSettings.getDefaultUserAgent(HQApplication.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                stringBuffer.append(String.format("\\u%04x", (int) c));
            } else {
                stringBuffer.append(c);
            }
        }
        HqConfig.setSessionId(stringBuffer.toString());
        return stringBuffer.toString();
    }

    public static Retrofit getRetrofit() {
        // Built lazily on first use and then reused, with token refresh enabled.
        if (retrofit == null) {
            retrofit = createRetrofit(true);
        }
        return retrofit;
    }

    /**
     * Api配置
     * @param isNeedToken 是否需要刷新token
     * @return Api
     */
    public static Retrofit createRetrofit(boolean isNeedToken) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 拦截器
        // Web页面 User-Agent
        builder.addInterceptor(new Interceptor() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Removing the header before adding it means the request carries exactly one
                // User-Agent.
                return chain.proceed(request.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .build());
            }
        });
        // 超时时间
        builder.connectTimeout(25, TimeUnit.SECONDS)
                // 写操作 超时时间
                .writeTimeout(25, TimeUnit.SECONDS)
                // 读操作 超时时间
                .readTimeout(25, TimeUnit.SECONDS);
        // 签名
        builder.addInterceptor(new SignInterceptor());
        // Interceptors run in the order they are added, so signing happens after the User-Agent is
        // set. TokenInterceptor, added last, is the first to see the response on its way back.
        if (isNeedToken) {
            // 刷新Token
            builder.addInterceptor(new TokenInterceptor());
        }

        builder.hostnameVerifier(SslHelper.getHostnameVerifier());

        OkHttpClient okHttpClient = builder.build();

        // The system property hq.api.base points the app at another backend (the stand-in on 127.0.0.1).
        String baseUrl = ConfigKt.getProperty("hq.api.base");
        // When the hq.api.base property is empty, the built-in base URL is used; Retrofit requires
        // a base URL that ends in '/', so an override must keep that form. Gson converts the
        // bodies, and the RxJava2 adapter lets ApiStores methods return types such as Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? "https://m.appserver.example/boss-api/" : baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * 获取 CacheControl
     * @param isNetworkOk 网络是否正常
     * @return String
     */
    public static String getCacheControl(boolean isNetworkOk) {
        // Online, max-age=0 makes any cached copy count as stale. Offline, max-stale=604800
        // accepts a cached response up to 604800 seconds (7 days) past its expiry.
        String cacheControl = isNetworkOk ? ("max-age=0") : ("public, max-stale=604800");
        return cacheControl;
    }

}
