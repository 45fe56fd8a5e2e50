/*
 * Fetches the user's default receiver address and shows it on an AddressView.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.AddressPresenter;
import app.mine.contract.AddressView;
import com.quanedex.hqbossapp.mine.model.AddressBean;

public class DefaultAddressPresenter extends AddressPresenter {

    public DefaultAddressPresenter(AddressView view) {
        super(view);
    }

    /**
     * Takes no arguments and passes false as the observer's third argument. The AddressBean
     * reaches showAddress only if the presenter still has a view.
     */
    @Override
    public void loadData() {
        subscribe(apiStores.getDefaultReceiverAddress(), new ApiObserver<AddressBean>(context, view, false) {
            @Override
            public void onSuccess(AddressBean addressBean) {
                ApiView view = DefaultAddressPresenter.this.view;
                if (view != null) {
                    ((AddressView) view).showAddress(addressBean);
                }
            }
        });
    }
}
