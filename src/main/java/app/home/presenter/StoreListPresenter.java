/*
 * Serves a StoreListView with four independent lists: recommended packages, filtered nearby shops,
 * label filters and shop categories. Each method reuses a server call that other presenters here
 * also make, and delivers its reply to a different view callback. Only the category call passes
 * true as the third ApiObserver argument.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.StoreListView;

/**
 * Extends the contract class of the same simple name, so the superclass is fully qualified.
 */
public class StoreListPresenter extends app.home.contract.StoreListPresenter {
    public StoreListPresenter(StoreListView view) {
        super(view);
    }

    @Override
    public void loadStoreNear(Map<String, Object> map) {
        // Despite the name, this fetches recommended packages with getMainPackageRecommend, the
        // same call as RecommendPresenter.loadRecommendLabels. The list goes to showRecommendList.
        subscribe(apiStores.getMainPackageRecommend(map), new ApiObserver<List<RecommenBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommenBean> list) {
                if (view != null) {
                    view.showRecommendList(list);
                }
            }
        });
    }

    @Override
    public void loadStoreFilter(Map<String, Object> map) {
        // Sends the caller's filter map to homeNearbyStores, as NearbyStorePresenter.loadNearby
        // does. The list goes to showNearbyList.
        subscribe(apiStores.homeNearbyStores(map), new ApiObserver<List<NearbyStoresShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<NearbyStoresShopBean> list) {
                if (view != null) {
                    view.showNearbyList(list);
                }
            }
        });
    }

    @Override
    public void refreshStore() {
        // Despite the name, this loads the label filters from getMainCondition and passes them to
        // showLabelList.
        subscribe(apiStores.getMainCondition(), new ApiObserver<List<StoreLabelModel>>(context, view, false) {
            @Override
            public void onSuccess(List<StoreLabelModel> list) {
                if (view != null) {
                    view.showLabelList(list);
                }
            }
        });
    }

    @Override
    public void loadMoreStore() {
        // Loads the shop category list. This is the only call here passing true as the third
        // ApiObserver argument, and the result goes to showClassifyList.
        subscribe(apiStores.getStoreClassList(), new ApiObserver<List<StoreClassifyBean>>(context, view, true) {
            @Override
            public void onSuccess(List<StoreClassifyBean> list) {
                if (view != null) {
                    view.showClassifyList(list);
                }
            }
        });
    }
}
