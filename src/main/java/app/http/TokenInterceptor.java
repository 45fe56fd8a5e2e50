/*
 * Inspects each response after it returns and, when a set of HqConfig flags allows it, fetches a
 * new access token with a blocking call through a separate Retrofit client. The original response
 * is returned as it came; the refresh only updates the token in HqConfig for later requests.
 * refreshToken2 clears HqConfig.isPushEnabled first and sets isInitialized after a successful
 * refresh, and either of these stops the check in intercept from firing again.
 */
package app.http;

import android.text.TextUtils;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.retrofit.ApiStores;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.base.HqConfig;
import app.base.mvp.ApiResponse;
import app.ui.helpers.JsonUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Retrofit;

import common.logging.Logger;

/**
 * 对Token过期拦截，拿到新的Token
 */
public class TokenInterceptor implements Interceptor {

    public static final Object TAG = "TokenInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        try {
            BufferedSource source = originalResponse.body().source();
            //Read the entire response body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            ApiResponse bean = JsonUtils.fromJson(buffer.clone().readString(charset), ApiResponse.class);

            // Refreshes only when the body parsed and the user is logged in, not yet initialized
            // and push-enabled; the response's own code is not consulted.
            if (bean != null && HqConfig.isLoggedIn() && !HqConfig.isInitialized && HqConfig.isPushEnabled) {
                //刷新token
                refreshToken2();
                Logger.log(TAG + "-->新 Token 已刷新");
            }

        } catch (IOException e) {
            // A read failure is printed and the original response is still returned.
            e.printStackTrace();
        }
        return originalResponse;
    }

    /**
     * 刷新Token
     * @return 新的Token
     * @throws IOException IOException
     */
    public final synchronized String refreshToken2() throws IOException {
        // Cleared before the network call, so responses that arrive in the meantime no longer meet
        // the refresh condition in intercept.
        HqConfig.isPushEnabled = false;
        // This client has no TokenInterceptor, so the refresh response is not inspected by this
        // class again.
        Retrofit retrofit = RetrofitFactory.createRetrofit(false);
        ApiStores apiStores = retrofit.create(ApiStores.class);
        Call<ApiResponse<LoginSuccessBean>> loginCall = apiStores.refreshToken();
        // Blocks the interceptor's thread until the refresh response returns.
        retrofit2.Response<ApiResponse<LoginSuccessBean>> response = loginCall.execute();
        ApiResponse<LoginSuccessBean> body = response.body();
        Logger.log(TAG + "refreshToken-->");
        // 刷新Token成功
        if (null != body && 0 == body.getCode()) {
            String token = body.getData().getToken();
            Logger.log(TAG + "refreshToken-->" + "CODE_SUCCESS");
            if (!TextUtils.isEmpty(token)) {
                HqConfig.setToken(token);
                Logger.log(TAG + "refreshToken-->" + "true");
                HqConfig.isInitialized = true;
            }
            return token;
        }
        // 如果查询返回了约定好的返回值
        if (null == body || 999 == body.getCode()) {
            HqConfig.setLoginState(false);
            HqConfig.setToken("");
        }
        return HqConfig.getToken();
    }
}
