/*
 * Receives a store's detail as StoreInfoBean and recent stores as RecommenBean entries through
 * separate callbacks.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import java.util.List;

/**
 * 店铺详情View接口
 */
public interface StoreDetailView extends ApiView {
    void showStoreDetail(StoreInfoBean data);

    void showRecentStores(List<RecommenBean> list);
}
