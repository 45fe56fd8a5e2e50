/*
 * Requests the home-page data for a city and district address, and passes the resulting HomeBean
 * to the view's showHome.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.HomeBean;

import app.base.mvp.ApiObserver;
import app.home.contract.HomeDataPresenter;
import app.home.contract.HomeDataView;
import app.http.RetrofitFactory;

public class ShopCategoryPresenter extends HomeDataPresenter {
    public ShopCategoryPresenter(HomeDataView view) {
        super(view);
    }

    @Override
    public void updateField(String city, String districtAddress) {
        // Always uses the cache control for false. Unlike RecommendShopPresenter, the caller has
        // no refresh flag.
        String cacheControl = RetrofitFactory.getCacheControl(false);
        // city and districtAddress follow the cache-control value unchanged. If the view is null
        // when the response arrives, the HomeBean is discarded.
        subscribe(apiStores.getHomeData(cacheControl,city, districtAddress), new ApiObserver<HomeBean>(context, view, false) {
            @Override
            public void onSuccess(HomeBean data) {
                if (view != null) {
                    view.showHome(data);
                }
            }
        });
    }

}
