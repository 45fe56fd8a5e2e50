/*
 * Presenter that sends the given id to the unbind-bank-card endpoint and hands the boolean result
 * to the view's showProgress callback, even though the method it overrides is named
 * queryOpenStatus.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.mine.contract.OpenVerifyPresenter;
import app.mine.contract.OpenVerifyView;

public class BankUnbindPresenter extends OpenVerifyPresenter {

    public BankUnbindPresenter(OpenVerifyView view) {
        super(view);
    }

    @Override
    public void queryOpenStatus(String id) {
        subscribe(apiStores.unbindBankCard(id), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view != null) {
                    view.showProgress(aBoolean);
                }
            }
        });
    }
}
