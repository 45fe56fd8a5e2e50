/*
 * Backs the online store screen with three independent requests: goods categories from a parameter
 * map, a share record for a shop id, and store info by shop id. Each subscribes through the base
 * presenter's apiStores and, on success, passes its result to the matching view method, skipping
 * it when the view is null. The calls share no state, so their order does not matter.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareStoreBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopStoreInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.StorePresenter;
import shop.presenter.StoreView;

public class OnlineStorePresenter extends StorePresenter {

    public OnlineStorePresenter(StoreView view) {
        super(view);
    }


    @Override
    public void loadStoreGoods(Map<String, Object> params) {
        subscribe(apiStores.getOnlineStoreGoodsClass(params), new ApiObserver<ArrayList<OnlineStoreGoodsClassBean>>(context, view, false) {
            @Override
            public void onSuccess(ArrayList<OnlineStoreGoodsClassBean> onlineStoreGoodsClassBeans) {
                if (view != null) {
                    view.showGoodsClasses(onlineStoreGoodsClassBeans);
                }
            }
        });
    }

    @Override
    public void followStore(String shopId) {

        // Despite the method name, this calls the share-store endpoint and reports through
        // showShareStore. The map is sized for its single shopId entry.
        Map<String, Object> map1 = new HashMap<>(1);
        map1.put("shopId", shopId);
        subscribe(apiStores.getShareStore(map1), new ApiObserver<ShareStoreBean>(context, view, false) {
            @Override
            public void onSuccess(ShareStoreBean shareStoreBean) {
                if (view != null) {
                    view.showShareStore(shareStoreBean);
                }
            }
        });
    }

    @Override
    public void loadStoreInfo(String shopId) {
        subscribe(apiStores.getOnlineStoreInfo(shopId), new ApiObserver<ShopStoreInfo>(context, view, false) {
            @Override
            public void onSuccess(ShopStoreInfo storeInfo) {
                if (view != null) {
                    view.showStoreInfo(storeInfo);
                }

            }
        });
    }
}
