/*
 * Declares the shipping presenter: shipOrder takes the posted fields as a map, and subclasses send
 * them.
 */
package app.shop.order.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

/**
 * 类描述：发货Presenter
 *
 */
public abstract class ShipmentPresenter extends ApiPresenter<ShipmentView> {

    public ShipmentPresenter(ShipmentView view) {
        super(view);
    }

    public abstract void shipOrder(Map<String, Object> postData);
}
