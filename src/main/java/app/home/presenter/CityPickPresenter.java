/*
 * Feeds the city picker from two server requests. The text lookup returns an Integer that goes to
 * showCityId, and the hot district list goes to showDistricts. Both go through the inherited
 * subscribe with an ApiObserver and check view for null before delivering.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.CityInfoBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.CityListPresenter;
import app.home.contract.CityListView;

public class CityPickPresenter extends CityListPresenter {

    public CityPickPresenter(CityListView view) {
        super(view);
    }

    @Override
    public void searchCity(String makeWords) {
        subscribe(apiStores.getDistrictsStatus(makeWords), new ApiObserver<Integer>(context, view, false) {
            @Override
            public void onSuccess(Integer data) {
                if (view != null) {
                    view.showCityId(data);
                }
            }
        });
    }

    @Override
    public void loadDistricts() {
        // The request takes no argument, so every call asks for the same hot district list.
        subscribe(apiStores.getHotDistricts(), new ApiObserver<List<CityInfoBean.DistrictsBean>>(context, view, false) {
            @Override
            public void onSuccess(List<CityInfoBean.DistrictsBean> data) {
                if (view != null) {
                    view.showDistricts(data);
                }
            }
        });
    }

}
