/*
 * Presenter that calls the delete-account endpoint for the member id held in HqConfig and passes
 * the raw response object to GenericDataView.showData.
 */
package app.mine.presenter;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.mine.contract.GenericDataPresenter;
import app.mine.contract.GenericDataView;

public class AccountPresenter extends GenericDataPresenter {

    public AccountPresenter(GenericDataView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Concatenating with an empty string turns the numeric member id into the string argument
        // the endpoint takes.
        subscribe(apiStores.deleteAccount(HqConfig.getMemberId() + ""), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object o) {
                if (view != null) {
                    view.showData(o);
                }
            }
        });
    }
}
