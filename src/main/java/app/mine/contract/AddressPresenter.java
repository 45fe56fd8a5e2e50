/*
 * Abstract presenter typed to AddressView that hands its view to ApiPresenter; subclasses supply
 * loadData.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class AddressPresenter extends ApiPresenter<AddressView> {

    public AddressPresenter(AddressView view) {
        super(view);
    }

    public abstract void loadData();
}
