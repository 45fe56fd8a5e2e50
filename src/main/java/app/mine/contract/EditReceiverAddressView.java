/*
 * Callbacks through which an address presenter delivers a loaded address and the boolean outcomes
 * of adding or editing one.
 */
package app.mine.contract;

import com.quanedex.hqbossapp.mine.model.AddressBean;

import app.base.mvp.ApiView;

public interface EditReceiverAddressView extends ApiView {

    void showAddress(AddressBean addressBean);

    void showAddAddressResult(Boolean aBoolean);

    void showEditAddressResult(Boolean aBoolean);

}
