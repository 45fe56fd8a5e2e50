/*
 * Screen-side callbacks that receive the loaded store info, the share info and the follow record
 * id produced by a store-detail presenter.
 */
package app.common.core.store.contract;

import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;

import app.base.mvp.ApiView;

/**
 * 商家详情页
 */
public interface BusinessDetailView extends ApiView {

    /**
     * 关注/取消关注后服务端返回的关注记录 id
     */
    void onAttentionIdChanged(String attentionId);

    void onStoreInfoLoaded(StoreInfoBean storeInfoBean);

    void onShareShopLoaded(ShareShopBean shareShopBean);
}
