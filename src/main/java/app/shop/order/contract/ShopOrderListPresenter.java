/*
 * Declares the presenter that loads orders for a ShopOrderListView using a parameter map the
 * caller builds.
 */
package app.shop.order.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

/**
 * 店铺订单数据Presenter
 */
public abstract class ShopOrderListPresenter extends ApiPresenter<ShopOrderListView> {
    public ShopOrderListPresenter(final ShopOrderListView view) {
        super(view);
    }

    public abstract void loadOrdersByStatus(Map<String, Object> params);
}
