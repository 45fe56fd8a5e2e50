/*
 * Implements StoreDetailPresenter with two reads. loadRecentByMap sends a map to
 * getAllSharePackage and shows the list through showRecentStores. loadRecentByName fetches one
 * shop's detail by shop id for showStoreDetail.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.StoreDetailPresenter;
import app.home.contract.StoreDetailView;

public class SharePackagePresenter extends StoreDetailPresenter {
    public SharePackagePresenter(StoreDetailView view) {
        super(view);
    }

    @Override
    public void loadRecentByMap(Map<String, Object> reqBody) {
        subscribe(apiStores.getAllSharePackage(reqBody),
                new ApiObserver<List<RecommenBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<RecommenBean> result) {
                        if (view != null) {
                            view.showRecentStores(result);
                        }
                    }
                });
    }

    @Override
    public void loadRecentByName(String shopId) {
        // The parameter is sent to getShopDetail as the shop id. ShopPresenter.loadStoreDetail
        // makes the same request but delivers the result to showStoreInfo.
        subscribe(apiStores.getShopDetail(shopId),
                new ApiObserver<StoreInfoBean>(context, view, false) {
                    @Override
                    public void onSuccess(StoreInfoBean result) {
                        if (view != null) {
                            view.showStoreDetail(result);
                        }
                    }
                });
    }
}
