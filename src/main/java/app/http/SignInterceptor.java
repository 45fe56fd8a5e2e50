/*
 * Adds timestamp, accessToken and sign headers to each outgoing request. The string to sign is
 * built from the URL's non-empty query parameters in sorted name order, followed by the token, the
 * timestamp and a fixed salt, and is then passed to SignUtils.encode. The request body is not part
 * of it.
 */
package app.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.base.HqConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import common.logging.Logger;

/**
 * 请求签名: 按参数名排序拼接非空查询参数 key=value&, 再拼接 accessToken、时间戳和盐值,
 * 计算签名后与 timestamp、accessToken 一起加入请求头
 */
public class SignInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        String token = HqConfig.getToken();
        // getTimeInMillis gives epoch milliseconds, which the GMT+8 zone and the locale do not
        // change.
        String timestamp = "" + Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE).getTimeInMillis();
        // A missing token becomes an empty string, so it is still appended to the signed string
        // and sent as an empty header, and the two stay consistent.
        token = TextUtils.isEmpty(token) ? "" : token;

        Request originRequest = chain.request();
        HttpUrl originUrl = originRequest.url().newBuilder().build();

        String[] keys = originUrl.queryParameterNames().toArray(new String[]{});
        // Sorting makes the signature independent of parameter order. queryParameterNames is a
        // set, so a repeated name appears once and queryParameter gives its first value. Example:
        // ?b=2&a=1&c= yields a=1&b=2& because c is empty and skipped.
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = originUrl.queryParameter(key);
            if (TextUtils.isEmpty(value)) continue;
            sb.append(key.trim()).append("=").append(value.trim()).append("&");
        }
        // 把accessToken也加入进行加密, 需要在添加请求头时保持一致
        sb.append(token).append(timestamp).append("SIGN_SALT_PLACEHOLDER");
        String sign = sb.toString();

        String encodeSign = SignUtils.encode(sign);
        Logger.log("sign = " + "encodeSign = " + encodeSign);

        Request request = originRequest.newBuilder()
                .addHeader("timestamp", timestamp)
                .addHeader("accessToken", token)
                .addHeader("sign", encodeSign)
                .build();
        return chain.proceed(request);
    }
}
