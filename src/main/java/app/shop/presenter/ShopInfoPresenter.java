/*
 * Implements the shop information presenter. Each operation subscribes an apiStores request with
 * an ApiObserver and forwards the success value to the ShopView if the presenter's view is still
 * non-null. The update sends the field map as given and reports the Boolean result. The upload
 * builds its request through createUploadRequest, and the shop id lookup reads its id from
 * HqConfig.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;
import app.base.mvp.ApiView;
import app.shop.contract.ShopPresenter;
import app.shop.contract.ShopView;

import io.reactivex.Observable;

public class ShopInfoPresenter extends ShopPresenter {
    public ShopInfoPresenter(ShopView view) {
        super(view);
    }

    @Override
    public void updateShopInformation(Map<String, Object> updateList) {
        subscribe(apiStores.updateInformation(updateList), new ApiObserver<Boolean>(context, view, false) {
            @Override
            public void onSuccess(Boolean response) {
                // The result is dropped if the view is null by the time the response arrives.
                ApiView view = ShopInfoPresenter.this.view;
                if (view != null) {
                    ((ShopView) view).showUpdateResult(response);
                }
            }
        });
    }

    @Override
    public void uploadImage(String origin, final String type) {
        // Unlike the other requests here, the observer is created with true as its third argument.
        subscribe(createUploadRequest(origin, type), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String url) {
                // The uploaded image's URL string is what reaches the view; a null view drops it.
                ApiView view = ShopInfoPresenter.this.view;
                if (view != null) {
                    ((ShopView) view).showUploadedImage(url);
                }
            }
        });
    }

    @Override
    public void loadOnlineShopIdInfo() {
        // The online shop id is read from HqConfig at call time, not passed in.
        subscribe(apiStores.getOnlineShopIdInfo(HqConfig.getOnlineShopId()), new ApiObserver<OnlineShopIdInfoBean>(context, view, false) {
            @Override
            public void onSuccess(OnlineShopIdInfoBean onlineShopIdInfoBeans) {
                ApiView view = ShopInfoPresenter.this.view;
                if (view != null) {
                    ((ShopView) view).showOnlineShopIdInfo(onlineShopIdInfoBeans);
                }
            }
        });
    }

    /**
     * Returns the upload observable without subscribing to it. type goes both into createFileParts
     * and, separately, as the second uploadImage argument.
     */
    public Observable<ApiResponse<String>> createUploadRequest(String origin, String type) {
        return apiStores.uploadImage(createFileParts(origin, type), type);
    }
}
