/*
 * Receives nearby stores as NearbyStoresShopBean entries and store categories as StoreClassifyBean
 * entries.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;

import java.util.List;

/**
 * 附近店铺View接口
 */
public interface NearbyStoreView extends ApiView {
    void showNearbyStores(List<NearbyStoresShopBean> list);

    void showStoreClassify(List<StoreClassifyBean> list);
}
