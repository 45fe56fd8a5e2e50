/*
 * Declares the delivery address presenter contract for a DeliverAddressView: load a shop's address
 * list, save an address from posted fields, and delete one by its id.
 */
package app.shop.address.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

public abstract class DeliverAddressListPresenter extends ApiPresenter<DeliverAddressView> {

    public DeliverAddressListPresenter(DeliverAddressView view) {
        super(view);
    }

    public abstract void loadDeliverAddressList(String shopId);

    public abstract void saveDeliverAddress(Map<String, Object> postData);

    public abstract void deleteDeliverAddress(int id);
}
