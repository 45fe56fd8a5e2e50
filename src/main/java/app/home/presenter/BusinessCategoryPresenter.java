/*
 * Implements BusinessPresenter with three independent network calls. Each goes through the
 * inherited subscribe with an ApiObserver whose onSuccess forwards the typed result to one
 * BusinessView method. loadBusiness sends a caller map to getSimilarShop, updateBusiness queries
 * getHomeData with a cache-control value, and deleteBusiness builds its own two-key map for
 * getHomeShopType. None of the methods keeps state between calls.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.BusinessPresenter;
import app.home.contract.BusinessView;
import app.http.RetrofitFactory;

public class BusinessCategoryPresenter extends BusinessPresenter {

    public BusinessCategoryPresenter(BusinessView view) {
        super(view);
    }

    @Override
    public void loadBusiness(Map<String, Object> reqBody) {
        subscribe(apiStores.getSimilarShop(reqBody),
                new ApiObserver<List<RecommenShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<RecommenShopBean> result) {
                        if (view != null) {
                            view.showBusinessShops(result);
                        }
                    }
                });
    }

    @Override
    public void updateBusiness(String level, String shopTypeCode) {
        // The cache-control value comes from RetrofitFactory with false and is sent as the first
        // argument, ahead of level and shop type code.
        String cacheControl = RetrofitFactory.getCacheControl(false);
        subscribe(apiStores.getHomeData(cacheControl, level, shopTypeCode),
                new ApiObserver<HomeBean>(context, view, false) {
                    @Override
                    public void onSuccess(HomeBean result) {
                        if (view != null) {
                            view.showHomeBusiness(result);
                        }
                    }
                });
    }

    @Override
    public void deleteBusiness(String level, String shopTypeCode) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("shopTypeCode", shopTypeCode);
        // The level goes under the key "leve" as spelled here, and
        // ShopTypePresenter.updateBusinessInfo builds the identical map. The capacity of 2 fits
        // exactly these two keys.
        map.put("leve", level);
        subscribe(apiStores.getHomeShopType(map),
                new ApiObserver<BusinessBean>(context, view, false) {
                    @Override
                    public void onSuccess(BusinessBean result) {
                        if (view != null) {
                            view.showBusiness(result);
                        }
                    }
                });
    }
}
