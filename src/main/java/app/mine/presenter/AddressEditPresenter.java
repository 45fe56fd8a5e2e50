/*
 * Sends address add, edit and single-address lookup requests through apiStores and hands each
 * server reply to the edit screen. Each method follows one path: it builds the request observable,
 * wraps it in an ApiObserver given the context, the view and true as its third argument (the flag
 * other presenters fill from isShowDialog), and subscribes. On success it casts the presenter's
 * current view to EditReceiverAddressView and calls the matching show method.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.EditReceiverAddressView;
import app.mine.contract.EditReceiverAddressPresenter;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.AddressRequestBody;
import com.quanedex.hqbossapp.mine.model.EditAddressRequestBody;

import common.logging.Logger;

/**
 * Presenter for the address edit screen. Adding, editing and a single-address read each report
 * through their own EditReceiverAddressView method.
 */
public class AddressEditPresenter extends EditReceiverAddressPresenter {

    public AddressEditPresenter(EditReceiverAddressView view) {
        super(view);
    }

    /**
     * Posts the new address body. The Boolean the server returns is forwarded unchanged, so the
     * view decides what true or false means.
     */
    @Override
    public void addAddress(AddressRequestBody body) {
        subscribe(apiStores.addAddress(body), new ApiObserver<Boolean>(context, view, true) {
            // Only the success callback is overridden, so failures are left to ApiObserver's own
            // handling.
            @Override
            public void onSuccess(Boolean result) {
                Logger.log("onResponseCodeSuccess-->resetPasswordResult = " + result);
                // Reads the presenter's view again when the reply arrives instead of using one
                // captured at call time. If the view has become null, the result is dropped
                // without an error.
                ApiView view = AddressEditPresenter.this.view;
                if (view != null) {
                    ((EditReceiverAddressView) view).showAddAddressResult(result);
                }
            }
        });
    }

    /**
     * Follows the same flow as addAddress, but takes an EditAddressRequestBody and reports through
     * showEditAddressResult.
     */
    @Override
    public void editAddress(EditAddressRequestBody body) {
        subscribe(apiStores.editAddress(body), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                Logger.log("onResponseCodeSuccess-->editAddress = " + result);
                ApiView view = AddressEditPresenter.this.view;
                if (view != null) {
                    ((EditReceiverAddressView) view).showEditAddressResult(result);
                }
            }
        });
    }

    /**
     * Looks up one address by its numeric id and passes the AddressBean to showAddress as
     * received.
     */
    @Override
    public void queryAddress(int addressId) {
        subscribe(apiStores.getAddressById(addressId), new ApiObserver<AddressBean>(context, view, true) {
            @Override
            public void onSuccess(AddressBean addressBean) {
                Logger.log("onResponseCodeSuccess-->getAddressById = " + addressBean);
                ApiView view = AddressEditPresenter.this.view;
                if (view != null) {
                    ((EditReceiverAddressView) view).showAddress(addressBean);
                }
            }

        });
    }
}
