/*
 * Receives the detail of one order as a ShopMainOrderListBean.
 */
package app.shop.order.contract;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;

import app.base.mvp.ApiView;

/**
 * 订单详情View
 */
public interface ShopOrderDetailView extends ApiView {
    void showOrderDetail(ShopMainOrderListBean data);
}
