/*
 * Posts a shipment with the given fields through one apiStores request and reports the server's
 * reply to ShipmentView.
 */
package app.shop.order.presenter;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.shop.order.contract.ShipmentPresenter;
import app.shop.order.contract.ShipmentView;

public class ShipmentPresenterImpl extends ShipmentPresenter {

    public ShipmentPresenterImpl(ShipmentView view) {
        super(view);
    }

    @Override
    public void shipOrder(Map<String, Object> postData) {
        subscribe(apiStores.oderShipments(postData), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                // onShipmentSuccess runs only from onSuccess, and only while view is non-null.
                if (view != null) {
                    view.onShipmentSuccess(data);
                }
            }
        });
    }

}
