/*
 * Drives the address list screen. It loads every saved address, changes the default address and
 * deletes an address by id, each through one apiStores call whose success result is cast onto
 * DefaultAddressView. The list load passes false as the observer's third argument, while the two
 * changes pass true. The view is re-read and null-checked inside each callback, so a reply that
 * arrives after the view is gone does nothing.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.DefaultAddressPresenter;
import app.mine.contract.DefaultAddressView;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.DefaultAddressRequestBody;

import java.util.List;

import common.logging.Logger;

public class AddressListPresenter extends DefaultAddressPresenter {

    public AddressListPresenter(DefaultAddressView view) {
        super(view);
    }

    /**
     * The Boolean from modifyDefaultAddress is delivered to showDeleteStatus.
     */
    @Override
    public void submitDefaultAddress(DefaultAddressRequestBody body) {
        subscribe(apiStores.modifyDefaultAddress(body), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                Logger.log("onResponseCodeSuccess-->modifyDefaultAddress = " + result);
                ApiView view = AddressListPresenter.this.view;
                if (view != null) {
                    ((DefaultAddressView) view).showDeleteStatus(result);
                }
            }
        });
    }

    /**
     * Fetches the full address list with no arguments. The List is passed through without
     * filtering or sorting here.
     */
    @Override
    public void loadData() {
        subscribe(apiStores.getAddressList(), new ApiObserver<List<AddressBean>>(context, view, false) {
            @Override
            public void onSuccess(List<AddressBean> addressBean) {
                ApiView view = AddressListPresenter.this.view;
                if (view != null) {
                    ((DefaultAddressView) view).showAddressList(addressBean);
                }
            }
        });
    }

    /**
     * Sends deleteAddress for the given id and reports the Boolean outcome through
     * showDefaultStatus.
     */
    @Override
    public void queryAddressById(int addressId) {
        subscribe(apiStores.deleteAddress(addressId), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                Logger.log("onResponseCodeSuccess-->deleteAddress = " + result);
                ApiView view = AddressListPresenter.this.view;
                if (view != null) {
                    ((DefaultAddressView) view).showDefaultStatus(result);
                }
            }
        });
    }
}
