/*
 * Told of a completed shipment, with the server's reply passed as is.
 */
package app.shop.order.contract;

import app.base.mvp.ApiView;

/**
 * 类描述：发货
 *
 */
public interface ShipmentView extends ApiView {
    void onShipmentSuccess(Object data);
}
