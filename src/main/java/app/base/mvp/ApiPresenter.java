/*
 * Base presenter holding an ApiView, a context and a Retrofit ApiStores service. subscribe runs a
 * request on the io scheduler, delivers on the Android main thread and records the subscription in
 * a CompositeDisposable. detachView clears the view and disposes that CompositeDisposable. The
 * remaining helpers build OkHttp bodies for JSON and multipart file uploads.
 */
package app.base.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.retrofit.ApiStores;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.http.RetrofitFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class ApiPresenter<V extends ApiView> {

    public V view;

    public Context context;
    public CompositeDisposable disposable;

    public ApiStores apiStores;

    public ApiPresenter(V view) {
        this(view, HQApplication.getInstance().getApplicationContext());
    }

    public ApiPresenter(V view, Context context) {
        // attachView runs before context is assigned, so an override of attachView sees context
        // null.
        attachView(view);
        this.context = context;
    }

    public void onCreate() {
    }

    public void attachView(V view) {
        this.view = view;
        // A fresh ApiStores is created on every attach.
        apiStores = RetrofitFactory.getRetrofit().create(ApiStores.class);
    }


    public void  detachView() {
        this.view = null;

        dispose();
    }

    /**
     * The composite is disposed but not recreated. RxJava's CompositeDisposable disposes anything
     * added to it afterwards, so a subscribe call after detachView cancels at once.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void subscribe(Observable observable, Observer observer) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        // retry(0L) resubscribes zero times, so errors reach the observer directly. Adding the
        // subscription to disposable lets dispose cancel requests that are still in flight.
        observable.retry(0L).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscriptionDisposable) throws Exception {
                disposable.add(subscriptionDisposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public RequestBody createJsonBody(JSONObject paramJson) {
        String param = paramJson.toString();
        // paramJson must be non-null. Its toString output is sent as a UTF-8 JSON body.
        return RequestBody.create(param, MediaType.parse("application/json;charset=UTF-8"));
    }

    public List<MultipartBody.Part> createImageParts(List<String> imagePaths) {
        List<MultipartBody.Part> validImageParts = new ArrayList<>();
        // imagePaths must be non-null. Null or empty entries are dropped, and every part uses the
        // field name images. Example: ["a.jpg", "", "b.jpg"] yields two parts.
        for (String path : imagePaths) {
            MultipartBody.Part part = createFilePart("images", path);
            if (part != null) {
                validImageParts.add(part);
            }
        }
        return validImageParts;
    }

    public MultipartBody.Part createFilePart(String formName, String path) {
        // Only null or empty paths are screened here, so the caller must pass a readable file.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody fileRequestBody = RequestBody.create(file, mediaType);
        // The uploaded file name is the last path segment, for example photo.jpg from
        // /sdcard/photo.jpg.
        return MultipartBody.Part.Companion.createFormData(formName, file.getName(), fileRequestBody);
    }

    public List<MultipartBody.Part> createFileParts(String path, String formName) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is sent under the field name file, and a valid path yields a one-element list.
        MultipartBody.Part part = createFilePart("file", path);
        if (part == null) {
            return new ArrayList<>();
        }
        builder.addPart(part);
        // With an empty path an empty list is returned, as OkHttp's build() throws IllegalStateException
        // for a multipart body with no parts.
        return builder.build().parts();
    }
}
