/*
 * Loads one page of a shop's packages for a PackageDataView. The caller builds the request map,
 * and the page number is passed back with the result.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.PackageDataBean;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.PackageDataPresenter;
import app.home.contract.PackageDataView;

public class ShopPackagePresenter extends PackageDataPresenter {

    public ShopPackagePresenter(PackageDataView view) {
        super(view);
    }

    @Override
    public void loadPackageData(Map<String, Object> map, int page) {
        // The page argument is not sent in the request. It only comes back to showPackageData, so
        // the map must already carry any paging fields.
        subscribe(apiStores.getShopPackageList(map), new ApiObserver<PackageDataBean>(context, view, false) {
            @Override
            public void onSuccess(PackageDataBean packageDataBean) {
                if (view != null) {
                    view.showPackageData(packageDataBean, page);
                }
            }
        });
    }

}
