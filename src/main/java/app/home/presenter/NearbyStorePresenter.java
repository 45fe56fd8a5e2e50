/*
 * Fetches data for a NearbyStoreView: nearby shops filtered by caller-built parameters, and the
 * list of shop categories. Each reply goes unchanged to one view callback when a view is attached.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.NearbyStoreView;

public class NearbyStorePresenter extends app.home.contract.NearbyStorePresenter {
    /**
     * The parameter is named View with a capital letter. It is handed straight to the superclass,
     * which owns the view field used below.
     */
    public NearbyStorePresenter(NearbyStoreView View) {
        super(View);
    }

    @Override
    public void loadNearby(Map<String, Object> map) {
        // The caller supplies every filter in the map. This class adds or checks none of them.
        subscribe(apiStores.homeNearbyStores(map), new ApiObserver<List<NearbyStoresShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<NearbyStoresShopBean> list) {
                if (view != null) {
                    view.showNearbyStores(list);
                }
            }
        });
    }

    @Override
    public void refreshNearby() {
        // Takes no parameters and fetches the category list shown by showStoreClassify.
        subscribe(apiStores.getStoreClassList(), new ApiObserver<List<StoreClassifyBean>>(context, view, false) {
            @Override
            public void onSuccess(List<StoreClassifyBean> list) {
                if (view != null) {
                    view.showStoreClassify(list);
                }
            }
        });
    }
}
