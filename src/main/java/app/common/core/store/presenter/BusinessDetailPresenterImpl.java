/*
 * Implements each store-detail call the same way: build the request from apiStores, subscribe an
 * ApiObserver to it, and in onSuccess forward the decoded data to the matching view callback.
 * apiStores, context, view and subscribe are inherited from ApiPresenter.
 */
package app.common.core.store.presenter;

import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.common.core.store.contract.BusinessDetailPresenter;
import app.common.core.store.contract.BusinessDetailView;

public class BusinessDetailPresenterImpl extends BusinessDetailPresenter {

    public BusinessDetailPresenterImpl(BusinessDetailView view) {
        super(view);
    }

    @Override
    public void getStoreInfo(String shopId) {
        subscribe(apiStores.getShopDetail(shopId), new ApiObserver<StoreInfoBean>(context, view, false) {
            @Override
            public void onSuccess(StoreInfoBean data) {
                // Checked inside onSuccess because the reply arrives later; if view is null by
                // then, the result is dropped.
                if (view != null) {
                    view.onStoreInfoLoaded(data);
                }
            }
        });
    }

    @Override
    public void getShareShop(String shopId) {
        // Capacity 1 fits the single shopId entry this request sends.
        Map<String, Object> map = new HashMap<>(1);
        map.put("shopId", shopId);
        subscribe(apiStores.getShareShop(map), new ApiObserver<ShareShopBean>(context, view, false) {
            @Override
            public void onSuccess(ShareShopBean data) {
                if (view != null) {
                    view.onShareShopLoaded(data);
                }
            }
        });
    }

    @Override
    public void changeAttention(Map<String, Object> params) {
        // The caller's map is sent unchanged, and the reply body is read as a String holding the
        // follow record id.
        subscribe(apiStores.submitFavorite(params), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String attentionId) {
                if (view != null) {
                    view.onAttentionIdChanged(attentionId);
                }
            }
        });
    }
}
