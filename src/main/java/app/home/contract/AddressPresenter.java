/*
 * Declares the address operations a presenter for AddressView must supply. Subclasses load
 * company, collected and home addresses, search, select, remove, save and refresh, and report
 * results through that view.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.HistoryAddressBean;

import java.util.Map;

/**
 * 地址Presenter
 */
public abstract class AddressPresenter extends ApiPresenter<AddressView> {
    public AddressPresenter(AddressView view) {
        super(view);
    }

    public abstract void loadCompany();

    public abstract void loadCollect();

    public abstract void loadHome();

    /**
     * Takes a position index, unlike removeAddress, which takes the HistoryAddressBean itself.
     */
    public abstract void selectAddress(int index);

    public abstract void removeAddress(HistoryAddressBean address);

    public abstract void loadAddressMap(Map<String, Object> params);

    public abstract void searchAddress(String keyword);

    public abstract void saveHistoryAddress(HistoryAddressBean address);

    public abstract void refreshAddress();
}
