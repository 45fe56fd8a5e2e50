/*
 * Fetches the logistics company list with one apiStores request and forwards it to the view
 * through an ApiObserver, passing false as the observer's third argument.
 */
package app.shop.order.presenter;

import com.quanedex.hqbossapp.shop.order.model.ShopLogisticsCompanyBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.shop.order.contract.LogisticsCompanyPresenter;
import app.shop.order.contract.LogisticsCompanyView;

public class LogisticsCompanyPresenterImpl extends LogisticsCompanyPresenter {

    public LogisticsCompanyPresenterImpl(LogisticsCompanyView view) {
        super(view);
    }

    @Override
    public void loadLogisticsCompanies() {
        subscribe(apiStores.getShopLogisticsCompanyList(), new ApiObserver<List<ShopLogisticsCompanyBean>>(context, view, false) {
            @Override
            public void onSuccess(List<ShopLogisticsCompanyBean> data) {
                // Skips delivery when view is null, so a late response never dereferences it.
                if (view != null) {
                    view.showLogisticsCompanies(data);
                }
            }
        });
    }

}
