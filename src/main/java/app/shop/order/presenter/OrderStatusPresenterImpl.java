/*
 * A concrete OrderStatusPresenter that only passes its view to the base and issues no requests.
 */
package app.shop.order.presenter;

import app.shop.order.contract.OrderStatusPresenter;
import app.shop.order.contract.OrderStatusView;

public class OrderStatusPresenterImpl extends OrderStatusPresenter {

    public OrderStatusPresenterImpl(OrderStatusView view) {
        super(view);
    }
}
