/*
 * Receives delivery address results: the loaded list, whether a save succeeded, and the delete
 * response as an untyped object.
 */
package app.shop.address.contract;

import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;

import java.util.List;

import app.base.mvp.ApiView;

public interface DeliverAddressView extends ApiView {
    void showDeliverAddressList(List<ShopDeliverAddressBean> data);

    void onDeliverAddressSaved(boolean isSuc);

    void onDeliverAddressDeleted(Object data);
}
