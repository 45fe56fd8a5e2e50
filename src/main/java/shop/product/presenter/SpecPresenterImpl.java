/*
 * Implements spec loading, spec deletion and a batched image upload. uploadImages starts one
 * upload for each map entry, records each entry's key in a parallel list, and zips all the
 * uploads. When every upload has emitted, it gathers the non-empty returned paths into a
 * key-to-path map. That map is wrapped in an ApiResponse and sent through the same subscribe and
 * ApiObserver path as the single calls, ending in showSpecSaveResult.
 */
package shop.product.presenter;

import android.text.TextUtils;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;

import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import shop.product.contract.SpecPresenter;
import shop.product.contract.SpecView;

public class SpecPresenterImpl extends SpecPresenter {

    public SpecPresenterImpl(SpecView view) {
        super(view);
    }

    @Override
    public void loadSpecs(String tag) {
        subscribe(apiStores.addProductSpecDemo(HqConfig.getOnlineShopId()), new ApiObserver<List<ProductSpecBean>>(context, view, true) {
            @Override
            public void onSuccess(List<ProductSpecBean> productSpecBeans) {
                if (view != null) {
                    // The tag is captured from the call and returned with the specs, so the view
                    // knows which request they answer.
                    view.showSpecs(productSpecBeans, tag);
                }
            }
        });
    }

    @Override
    public void uploadImages(HashMap<String, String> maps) {
        // One pass over the key set fixes a single order; images and list are filled in that same
        // order, so position i in each refers to the same key.
        Set<String> set = maps.keySet();
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        ArrayList<Observable<ApiResponse<String>>> images = new ArrayList<>();
        Map<String, Object> map2 = new HashMap<>();
        ApiResponse<Map<String, Object>> resp = new ApiResponse<>();
        for (String key : set) {
            String value = maps.get(key);
            // Each value is passed as the file path to upload, with an empty tag; the request is
            // only built here and runs when zip subscribes.
            Observable<ApiResponse<String>> observable = uploadImage(value, "");
            images.add(observable);

            HashMap<String, String> item = new HashMap<>();
            list.add(item);
            // Only the key is stored, so the zip function can look it up by position.
            item.put("request_image_key", key);
        }

        // Upload results come back in the order of the requests, so the index finds the key
        Observable<ApiResponse<Map<String, Object>>> observable = Observable.zip(
                images,
                new Function<Object[], ApiResponse<Map<String, Object>>>() {
                    @Override
                    public ApiResponse<Map<String, Object>> apply(Object[] objects) throws Exception {
                        // Example: with keys iterated as a, then b, if objects[1] holds path p,
                        // then list.get(1) gives b and map2 gets b -> p.
                        int size = objects.length;
                        for (int index = 0; index < size; index++) {
                            Object item = objects[index];
                            if (item instanceof ApiResponse) {
                                String path = ((ApiResponse<String>) item).getData();
                                // An upload that returns an empty path leaves its key out of the
                                // result map rather than mapping it to an empty value.
                                if (!TextUtils.isEmpty(path)) {
                                    HashMap<String, String> map = list.get(index);
                                    String requestKey = map.get("request_image_key");
                                    map2.put(requestKey, path);
                                }
                            }
                        }
                        resp.setData(map2);
                        return resp;
                    }
                });
        // If any upload emits an error, the zip fails as a whole; with an empty input map, zip has
        // no sources and completes without emitting, so showSpecSaveResult is not called.
        subscribe(observable, new ApiObserver<Map<String, Object>>(context, view, true) {
            @Override
            public void onSuccess(Map<String, Object> result) {
                if (view != null) {
                    view.showSpecSaveResult(result);
                }
            }
        });
    }

    /**
     * Builds the multipart body with createFileParts and returns the upload observable without
     * subscribing; uploadImages subscribes to it through the zip.
     */
    public Observable<ApiResponse<String>> uploadImage(String filePath, String tag) {
        Observable<ApiResponse<String>> observable = apiStores.uploadImage(createFileParts(filePath, tag), tag);
        return observable;
    }

    @Override
    public void deleteSpec(String attrId, String templateId) {
        // Both ids are needed to pick the one spec entry to delete.
        subscribe(apiStores.deleteSkuSpec(attrId, templateId), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object o) {
                if (view != null) {
                    view.showDeleteResult(o);
                }
            }
        });
    }
}
