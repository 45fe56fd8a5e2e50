package app.shop.order.contract;

import app.base.mvp.ApiView;

/**
 * 类描述：订单状态
 *
 */
public interface OrderStatusView extends ApiView {
}
