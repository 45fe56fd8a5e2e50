/*
 * Binds a presenter to OrderStatusView and declares no requests of its own.
 */
package app.shop.order.contract;

import app.base.mvp.ApiPresenter;

/**
 * 类描述：订单状态
 *
 */
public abstract class OrderStatusPresenter extends ApiPresenter<OrderStatusView> {

    public OrderStatusPresenter(OrderStatusView view) {
        super(view);
    }
}
