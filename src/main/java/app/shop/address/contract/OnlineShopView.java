/*
 * A callback that receives the shop id info once a presenter loads it.
 */
package app.shop.address.contract;

import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import app.base.mvp.ApiView;

/**
 * 店铺id View
 */
public interface OnlineShopView extends ApiView {

    void showOnlineShopId(OnlineShopIdInfoBean data);
}
