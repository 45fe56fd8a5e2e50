/*
 * Implements StoreInfoPresenter with four calls. loadStoreById wraps the shop id in a map for
 * getShareShop, and loadStoreDetail reads full detail by id. queryStores sends a request map to
 * submitFavorite and shows the returned message, and loadStoreList fetches nearby shops. Each
 * result goes to one StoreInfoView method, and nothing is stored between calls.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.StoreInfoPresenter;
import app.home.contract.StoreInfoView;

public class ShopPresenter extends StoreInfoPresenter {

    public ShopPresenter(StoreInfoView view) {
        super(view);
    }

    @Override
    public void loadStoreById(String shopId) {
        // This is a one-entry map under "shopId", so the initial capacity is 1. getShareShop takes
        // a map, while getShopDetail below takes the bare id.
        Map<String, Object> map = new HashMap<>(1);
        map.put("shopId", shopId);
        subscribe(apiStores.getShareShop(map),
                new ApiObserver<ShareShopBean>(context, view, false) {
                    @Override
                    public void onSuccess(ShareShopBean result) {
                        if (view != null) {
                            view.showShareShop(result);
                        }
                    }
                });
    }

    @Override
    public void loadStoreDetail(String shopId) {
        subscribe(apiStores.getShopDetail(shopId),
                new ApiObserver<StoreInfoBean>(context, view, false) {
                    @Override
                    public void onSuccess(StoreInfoBean result) {
                        if (view != null) {
                            view.showStoreInfo(result);
                        }
                    }
                });
    }

    @Override
    public void queryStores(Map<String, Object> reqBody) {
        // queryStores posts the map to submitFavorite. Its observer gets true as the third
        // argument, unlike the other three here, and the String response goes to showStoreMessage.
        subscribe(apiStores.submitFavorite(reqBody),
                new ApiObserver<String>(context, view, true) {
                    @Override
                    public void onSuccess(String result) {
                        if (view != null) {
                            view.showStoreMessage(result);
                        }
                    }
                });
    }

    @Override
    public void loadStoreList(Map<String, Object> reqBody) {
        // The nearby list comes from storesNearby. ReserveShopPresenter uses reserveNearby with
        // the same PeripheryShopBean list type.
        subscribe(apiStores.storesNearby(reqBody),
                new ApiObserver<List<PeripheryShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<PeripheryShopBean> result) {
                        if (view != null) {
                            view.showPeripheryStores(result);
                        }
                    }
                });
    }
}
