/*
 * Fetches a shop list for a request map through apiStores.getbannerOffShop and hands it to the
 * view's showRecommendShops.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.RecommendShopPresenter;
import app.home.contract.RecommendShopView;

public class BannerShopPresenter extends RecommendShopPresenter {

    public BannerShopPresenter(RecommendShopView view) {
        super(view);
    }

    @Override
    public void loadRecommendShops(Map<String, Object> reqBody) {
        // The request map is passed through unchanged. On success the list reaches the view only
        // if the view reference is still non-null when the response arrives.
        subscribe(apiStores.getbannerOffShop(reqBody),
                new ApiObserver<List<RecommenShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<RecommenShopBean> result) {
                        if (view != null) {
                            view.showRecommendShops(result);
                        }
                    }
                });
    }
}
