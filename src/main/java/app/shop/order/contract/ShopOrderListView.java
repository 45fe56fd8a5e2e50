/*
 * Receives one ShopMainOrderBean of orders, the same type the shop order page uses.
 */
package app.shop.order.contract;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;

import app.base.mvp.ApiView;

/**
 * 店铺订单列表View
 */
public interface ShopOrderListView extends ApiView {
    void showOrders(ShopMainOrderBean data);
}
