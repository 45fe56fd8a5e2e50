/*
 * Loads recommended shop lists into a RecommendView from three server endpoints. All three pass
 * their result to showShopList, with nothing to mark which request produced the list. The two
 * isRefresh methods turn that flag into a cache-control value with RetrofitFactory.getCacheControl
 * and send it alongside the caller's parameter map. loadShareMap sends its map with no
 * cache-control value.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.RecommendPresenter;
import app.home.contract.RecommendView;
import app.http.RetrofitFactory;

public class RecommendShopPresenter extends RecommendPresenter {
    public RecommendShopPresenter(RecommendView view) {
        super(view);
    }

    @Override
    public void updateFlag(boolean isRefresh, HashMap<String, Object> hashMap) {
        // The caller's isRefresh chooses the cache control value. ShopCategoryPresenter always passes
        // false.
        String cacheControl = RetrofitFactory.getCacheControl(isRefresh);
        subscribe(apiStores.getHomeBeento(cacheControl,hashMap), new ApiObserver<List<RecommenShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenShopBean> data) {
            if (view != null) {
                view.showShopList(data);
            }
        }
    });
    }

    @Override
    public void updateFlagOther(boolean isRefresh, HashMap<String, Object> hashMap) {
        String cacheControl = RetrofitFactory.getCacheControl(isRefresh);
        // Same flow as updateFlag, but the request goes to getHomeNearbyRegions, so nearby-region
        // results replace whatever list the view currently shows.
        subscribe(apiStores.getHomeNearbyRegions(cacheControl,hashMap), new ApiObserver<List<RecommenShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenShopBean> data) {
                if (view != null) {
                    view.showShopList(data);
                }
            }
        });
    }

    @Override
    public void loadShareMap(Map<String, Object> map) {
        // No cache-control value is sent, so this request cannot be told to refresh the way the
        // other two can.
        subscribe(apiStores.getAllRecommendShop(map), new ApiObserver<List<RecommenShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenShopBean> data) {
            if (view != null) {
                view.showShopList(data);
            }
        }
    });
    }

}
