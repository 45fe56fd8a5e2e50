/*
 * Callbacks for the store list screen, one per data type: nearby stores as NearbyStoresShopBean,
 * recommendations as RecommenBean, categories as StoreClassifyBean, and labels as StoreLabelModel.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;

import java.util.List;

/**
 * 店铺列表View接口
 */
public interface StoreListView extends ApiView {
    void showNearbyList(List<NearbyStoresShopBean> list);

    void showRecommendList(List<RecommenBean> list);

    void showClassifyList(List<StoreClassifyBean> list);

    void showLabelList(List<StoreLabelModel> list);
}
