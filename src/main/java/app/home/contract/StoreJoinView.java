/*
 * Receives shops as RecommenShopBean entries, a Boolean join result, and StoreInfoNoJoinBean data,
 * each through its own callback.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoNoJoinBean;

import java.util.List;

/**
 * 店铺加入View接口
 */
public interface StoreJoinView extends ApiView {
    void showJoinShops(List<RecommenShopBean> list);

    void showJoinResult(Boolean bool);

    void showStoreNoJoin(StoreInfoNoJoinBean bean);
}
