/*
 * A lazily created singleton whose only job is to build new OkHttpClient instances with timeouts
 * derived from one value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public static HttpClientHolder instance;

    public static synchronized HttpClientHolder getInstance() {
        if (instance == null) {
            instance = new HttpClientHolder();
        }
        return instance;
    }

    /**
     * Connect uses the full timeout, while read and write use half of it with integer division: 30
     * gives 30 s and 15 s, and 45 gives 45 s and 22 s.
     */
    public OkHttpClient createClient(int timeout) {
        OkHttpClient mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(timeout / 2, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(timeout / 2, TimeUnit.SECONDS)//设置写入超时时间
                .retryOnConnectionFailure(true)//错误重连
                .build();
        return mHttpClient;
    }

}
