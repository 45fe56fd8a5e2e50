/*
 * Declares the order detail presenter, which loads one order by its string id for a
 * ShopOrderDetailView.
 */
package app.shop.order.contract;

import app.base.mvp.ApiPresenter;

/**
 * 订单详情 Presenter
 */
public abstract class ShopOrderDetailPresenter extends ApiPresenter<ShopOrderDetailView> {

    public ShopOrderDetailPresenter(ShopOrderDetailView view) {
        super(view);
    }

    /**
     * 加载订单详情
     */
    public abstract void loadOrderDetail(String orderId);
}
