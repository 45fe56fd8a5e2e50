/*
 * Drives the shop-opening flow. It keeps an OpenShopDataBean draft as JSON in a private
 * preferences file, uploads images and submits the final form through the inherited apiStores, and
 * sends ID card and business licence photos for recognition through its own apiStores2 client.
 * Each network call goes through the inherited subscribe with an ApiObserver whose onSuccess
 * forwards the decoded data to the view only while the view is non-null. Preference work runs
 * synchronously between showLoading and hideLoading. Saving, reading back and clearing all use the
 * same "shop_data" file, so those three methods share one stored record.
 */
package app.shop.settled.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.base.mvp.ApiResponse;
import app.config.ConfigKt;
import app.http.RetrofitFactory;
import app.http.SignInterceptor;
import app.http.SslHelper;
import app.http.TokenInterceptor;
import shop.settled.contract.OpenShopPresenter;
import shop.settled.contract.OpenShopView;
import app.ui.helpers.JsonUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.retrofit.ApiStores;
import com.quanedex.hqbossapp.shop.settled.model.BusinessInfoBean;
import com.quanedex.hqbossapp.shop.settled.model.IcationCardBean;
import com.quanedex.hqbossapp.shop.settled.model.OpenShopDataBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ShopSettledPresenter extends OpenShopPresenter {

    /**
     * Retrofit service built by createRetrofit(false), so its requests get the User-Agent rewrite
     * and SignInterceptor but not TokenInterceptor; here it serves the two recognition uploads.
     */
    public ApiStores apiStores2;

    public ShopSettledPresenter(OpenShopView view) {
        super(view);
        // Built in the constructor, so every presenter instance creates its own OkHttp client and
        // Retrofit.
        apiStores2 = createRetrofit(false).create(ApiStores.class);
    }

    /**
     * 上传图片
     */
    public Observable<ApiResponse<String>> uploadImage(String requestImgKey, String imgUrl) {
        // Builds the multipart parts from the key and file path with the inherited createFileParts
        // and also passes the path as a second argument. The returned Observable is cold and
        // uploads nothing until subscribed, which uploadImages does through zip.
        return apiStores.uploadImage(createFileParts(requestImgKey, imgUrl), imgUrl);
    }

    /**
     * 保存数据
     */
    @Override
    public void saveOpenShopData(OpenShopDataBean openShopDataBean, boolean isNext) {
        // With no view attached the draft is not written at all.
        if (view != null) {
            view.showLoading();
            // commit() writes synchronously on the calling thread and returns whether the write
            // succeeded; that flag goes to showSteps together with isNext.
            boolean commit = getShopPreferences()
                    .edit()
                    .putString("shop_data", JsonUtils.toJson(openShopDataBean))
                    .commit();
            view.showSteps(commit, isNext);
            view.hideLoading();
        }
    }

    @Override
    public void uploadImages(HashMap<String, List<String>> paramMap) {
        // Each entry maps a result key to a list whose index 0 is the key given to createFileParts
        // and index 1 the image path. A list shorter than two throws IndexOutOfBoundsException
        // before any upload is subscribed.
        Set<String> paramsList = paramMap.keySet();
        List<Observable<ApiResponse<String>>> upload = new ArrayList<>();
        // tag gets one map per upload, added in the same loop pass as its Observable, so
        // tag.get(i) names the key of the i-th zipped result.
        List<Map<String, Object>> tag = new ArrayList<>();
        // realBean and apiRet are created once per call and filled inside the zip function, which
        // runs once after every upload has emitted.
        Map<String, Object> realBean = new HashMap<>();
        ApiResponse<Map<String, Object>> apiRet = new ApiResponse<>();
        for (String key : paramsList) {
            List<String> picList = paramMap.get(key);
            upload.add(uploadImage(picList.get(0), picList.get(1)));
            HashMap<String, Object> map = new HashMap<>();
            tag.add(map);
            map.put("request_image_key", key);
        }
        // zip waits for all uploads and hands their results over in list order. If any upload
        // fails, the combined stream errors instead of emitting. An empty map gives zip no
        // sources, so it completes without emitting.
        subscribe(Observable.zip(upload, new Function<Object[], ApiResponse<Map<String, Object>>>() {
            @Override
            public ApiResponse<Map<String, Object>> apply(Object[] objects) throws Exception {
                for (int i = 0; i < objects.length; i++) {
                    Object object = objects[i];
                    if (object instanceof ApiResponse) {
                        ApiResponse<String> apiResult = (ApiResponse<String>) object;
                        String data = apiResult.getData();
                        // Uploads that returned empty or null data are left out, so the map may
                        // have fewer keys than paramMap. For example, keys "front" and "back"
                        // where only "front" returns data give a one-entry map.
                        if (!TextUtils.isEmpty(data)) {
                            realBean.put((String) tag.get(i).get("request_image_key"), data);
                        }
                    }
                }
                // Wrapped in an ApiResponse because subscribe is given it together with an
                // ApiObserver typed on the inner Map.
                apiRet.setData(realBean);
                return apiRet;
            }
        }), new app.base.mvp.ApiObserver<Map<String, Object>>(context, view, true) {
            @Override
            public void onSuccess(Map<String, Object> data) {
                if (view != null) {
                    view.showSubmitResult(data);
                }
            }
        });
    }

    /**
     * 提交数据
     */
    @Override
    public void submitOpenShop(Map<String, Object> requestBody) {
        // Posts the assembled form through apiStores and passes the server's Boolean result to
        // view.showLoading.
        subscribe(apiStores.submitOpenShopData(requestBody), new app.base.mvp.ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                if (view != null) {
                    view.showLoading(data);
                }
            }
        });
    }

    /**
     * 读取保存的开店数据
     */
    @Override
    public void loadIdCard() {
        // Reads back the draft written by saveOpenShopData; a missing or empty entry yields a null
        // bean rather than an error.
        if (view != null) {
            try {
                view.showLoading();
                String openShopData = getShopPreferences()
                        .getString("shop_data", "");
                OpenShopDataBean openShopDataBean = null;
                if (!TextUtils.isEmpty(openShopData)) {
                    openShopDataBean = JsonUtils.fromJson(openShopData, OpenShopDataBean.class);
                }
                view.showOpenShopData(openShopDataBean);
                view.hideLoading();
            } catch (Exception e) {
                // Any exception while reading or parsing also reaches the view as a null bean.
                view.showOpenShopData(null);
            }
        }
    }

    @Override
    public void loadShopInfo(String compressImg) {
        // Wraps the single compressed image as a part named "idCardImg" and sends it for
        // recognition through apiStores2. The array is sized to the list, so toArray fills it in
        // place.
        List<MultipartBody.Part> params = new ArrayList<>();
        params.add(createFilePart("idCardImg", compressImg));
        MultipartBody.Part[] paramPart = new MultipartBody.Part[params.size()];
        subscribe(apiStores2.identificationCard(params.toArray(paramPart)), new app.base.mvp.ApiObserver<IcationCardBean>(context, view, true) {
            @Override
            public void onSuccess(IcationCardBean data) {
                if (view != null) {
                    view.showIdCard(data);
                }
            }
        });
    }

    /**
     * 清除保存的开店数据
     */
    @Override
    public void loadBusinessInfo() {
        // Clears every entry of the shop preferences file, not only the draft key, and reports
        // through showSaveState whether commit() succeeded.
        if (view != null) {
            view.showLoading();
            boolean commit = getShopPreferences()
                    .edit()
                    .clear()
                    .commit();
            view.showSaveState(commit);
            view.hideLoading();
        }
    }

    @Override
    public void sendVerifyCode(String compressImg) {
        List<MultipartBody.Part> params = new ArrayList<>();
        // Same upload shape as loadShopInfo, but the part is named "businessImg" and it calls the
        // business recognition endpoint, delivering a BusinessInfoBean to showBusinessInfo.
        params.add(createFilePart("businessImg", compressImg));
        MultipartBody.Part[] paramPart = new MultipartBody.Part[params.size()];
        subscribe(apiStores2.identifyBusinessExecutives(params.toArray(paramPart)), new app.base.mvp.ApiObserver<BusinessInfoBean>(context, view, true) {
            @Override
            public void onSuccess(BusinessInfoBean data) {
                if (view != null) {
                    view.showBusinessInfo(data);
                }
            }
        });
    }

    public final SharedPreferences getShopPreferences() {
        // Uses the application context, so every presenter instance sees the same file and it
        // outlives any single screen; MODE_PRIVATE keeps it readable only by this app.
        return HQApplication.getContext().getSharedPreferences("shop_data", Context.MODE_PRIVATE);
    }

    /**
     * Builds a Retrofit with its own OkHttp client. Application interceptors run in the order they
     * are added: the User-Agent rewrite first, then SignInterceptor, then TokenInterceptor only
     * when addGlobalHeader is true.
     */
    public static Retrofit createRetrofit(boolean addGlobalHeader) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 重新构建请求头
                Request originalRequest = chain.request();
                // removeHeader comes before addHeader because addHeader appends rather than
                // replaces, which would otherwise leave two User-Agent values.
                Request request = originalRequest.newBuilder()
                        .removeHeader("User-Agent")//移除旧的
                        .addHeader("User-Agent", RetrofitFactory.getUserAgent())
                        .build();
                return chain.proceed(request);
            }
        });

        //设置超时
        httpClient.connectTimeout(25 * 1000, TimeUnit.MILLISECONDS)//设置连接超时
                .writeTimeout(25 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(25 * 1000, TimeUnit.MILLISECONDS);

        httpClient.addInterceptor(new SignInterceptor());
        if (addGlobalHeader) {//添加全局参数
            httpClient.addInterceptor(new TokenInterceptor());
        }

        // 添加https支持
        HostnameVerifier hostnameVerifier = SslHelper.getHostnameVerifier();
        // Hostname checking, trust manager and socket factory all come from SslHelper. The same
        // trust manager instance is given to the factory and to OkHttp so the two agree.
        httpClient.hostnameVerifier(hostnameVerifier);
        X509TrustManager trustManager = SslHelper.getTrustManager();
        SSLSocketFactory sslSocketFactory = SslHelper.getSslSocketFactory(trustManager);
        httpClient.sslSocketFactory(sslSocketFactory, trustManager);

        OkHttpClient client = httpClient.build();

        // The base URL is read from the config property "hq.api.base". The Gson converter decodes
        // JSON bodies, and the RxJava2 adapter makes ApiStores methods return Observables.
        String baseUrl = ConfigKt.getProperty("hq.api.base");
        return new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? "" : baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
