/*
 * Handles a saved-items list. removeCollections deletes the entries described by the request map
 * and reports the server's Boolean to showCollectionState. loadCollections fetches the list and
 * passes it to showCollectionList. Both request maps are forwarded exactly as the caller built
 * them.
 */
package app.shop.presenter;

import android.util.ArrayMap;

import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import shop.presenter.CollectionPresenter;
import shop.presenter.CollectionView;
import common.logging.Logger;

public class CollectPresenter extends CollectionPresenter {


    public CollectPresenter(CollectionView shopMyCollectionFragment) {
        super( shopMyCollectionFragment);
    }

    @Override
    public void removeCollections(ArrayMap<String, Object> requestMap) {
        subscribe(apiStores.deleteCollect(requestMap),
                new ApiObserver<Boolean>(context, view, true) {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (view != null) {
                            view.showCollectionState(success);
                        }
                    }
                });
    }

    @Override
    public void loadCollections(ArrayMap<String, Object> requestMap, boolean showPage) {
        subscribe(apiStores.getShopCllList(requestMap),
                new ApiObserver<List<ShopCollectionBean>>(context, view, showPage) {
                    @Override
                    public void onSuccess(List<ShopCollectionBean> beans) {
                        // The list is logged before the view check, so it is logged even when no
                        // view remains to receive it.
                        Logger.log("onResponseCodeSuccess-->getShopCllList = " + beans);
                        if (view != null) {
                            view.showCollectionList(beans);
                        }
                    }
                });
    }


}
