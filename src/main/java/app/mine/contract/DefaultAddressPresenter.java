/*
 * Abstract presenter for DefaultAddressView declaring a list load, a lookup by int id, and a
 * submit that takes a DefaultAddressRequestBody.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.mine.model.DefaultAddressRequestBody;

public abstract class DefaultAddressPresenter extends ApiPresenter<DefaultAddressView> {

    public DefaultAddressPresenter(DefaultAddressView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void queryAddressById(int id);

    public abstract void submitDefaultAddress(DefaultAddressRequestBody body);
}
