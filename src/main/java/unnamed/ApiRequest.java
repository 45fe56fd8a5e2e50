/*
 * Sends an HTTP request asynchronously with OkHttp and hands the outcome to a ResponseCallback.
 * The nested builder takes the URL and callback, clamps the timeout and gets a fresh client from
 * HttpClientHolder; the request copies those fields. execute then flattens the ModelMapper
 * parameters into a map and builds either a GET with a query string or a form-encoded POST.
 * Failures and bodies arrive on OkHttp's callback thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.pay.model.map.ModelMapper;

/**
 * 请求类
 */
public class ApiRequest {

    public String url;
    public ModelMapper params;
    public ResponseCallback callback;
    public OkHttpClient client;

    public ApiRequest(ApiRequestBuilder builder) {
        this.url = builder.url;
        this.callback = builder.callback;
        this.client = builder.client;
        this.params = builder.params;
    }

    /**
     * 发起请求的方法（GET请求）
     *
     * @return
     */
    public Call fetch() {
        return execute("GET");
    }

    /**
     * 发起请求
     */
    public final Call execute(String method) {
        // A missing callback or an empty URL aborts with a warning log and returns null instead of
        // a Call, so callers must check for null.
        if (callback == null) {
            Log.w("adapay_log", "networkCallback can't be null!");
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            Log.w("adapay_log", "url can not be empty!");
            return null;
        }
        // A null params object is replaced by an empty ModelMapper, so the request goes out with
        // no parameters.
        if (params == null) {
            params = new ModelMapper();
        }
        Map<String, String> mapRequest = params.toMap();
        Request request;
        // Only "GET" selects the query-string form; "POST" and any other method string, such as
        // "PUT", fall through to a form-encoded POST.
        switch (method) {//默认仅支持POST和GET方式请求
            case "GET":
                request = buildGetRequest(mapRequest);
                break;
            case "POST":
            default:
                request = buildPostRequest(mapRequest);
                break;
        }

        // enqueue returns at once; the returned Call lets the caller cancel the pending request,
        // as StatusPoller does.
        Call call = client.newCall(request);
        //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.postError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A response without a body is reported as an error instead of reaching
                // handleResponse.
                if (response.body() == null) {
                    callback.postError("返回信息为空");
                    return;
                }
                callback.handleResponse(response);
            }
        });
        return call;
    }

    /**
     * 构造GET请求
     *
     * @param map mapParams
     * @return Request
     */
    public final Request buildGetRequest(Map<String, String> map) {
        //拼接地址
        StringBuilder builder = new StringBuilder(url);
        // Each entry becomes key=value& with the value URL-encoded and the key as is, so {a=1, b=x
        // y} yields url?a=1&b=x+y&; an encoding exception leaves that value empty.
        builder.append("?");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String encodeValue = "";
            try {
                encodeValue = URLEncoder.encode(entry.getValue(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.append(entry.getKey())
                    .append("=")
                    .append(encodeValue)
                    .append("&");
        }
        return new Request.Builder()
                .url(builder.toString())
                .addHeader("charset", "UTF-8")
                .get()
                .build();
    }

    /**
     * 构建POST请求
     * @param map mapParams
     * @return Request
     */
    public final Request buildPostRequest(Map<String, String> map) {
        FormBody.Builder formBody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            formBody.add(entry.getKey(), entry.getValue());   //添加请求参数
        }
        FormBody requestBody = formBody.build();
        return new Request.Builder()
                .url(url)
                .addHeader("charset", "UTF-8")
                .post(requestBody)
                .build();
    }

    /**
     * ApiRequest 构造器
     */
    public static class ApiRequestBuilder {

        public String url;
        public int timeout;
        public ModelMapper params;//请求参数
        public ResponseCallback callback;//请求返回的结果回调接口
        public OkHttpClient client;

        /**
         * 设置请求路径
         *
         * @param url 请求路径
         */
        public ApiRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * must be set。设置APi返回的结果回调接口
         */
        public ApiRequestBuilder setCallback(ResponseCallback callback) {
            this.callback = callback;
            return this;
        }

        public ApiRequest build() {
            // A timeout of 0 (the field's initial value) or above 60 becomes 30 seconds; values
            // 1..60 are kept.
            if (this.timeout <= 0 || this.timeout > 60) {
                this.timeout = 30;
            }
            // Each build creates a new OkHttpClient rather than sharing one.
            client = HttpClientHolder.getInstance().createClient(timeout);
            return new ApiRequest(this);
        }
    }
}
