/*
 * Submits a new user name through modifyUserName and reports the Boolean reply to the attached
 * BooleanView via showBooleanResult, even though the entry point is named loadText.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.BooleanView;
import app.mine.contract.TextPresenter;

public class UserNamePresenter extends TextPresenter {
    public UserNamePresenter(BooleanView view) {
        super(view);
    }

    @Override
    public void loadText(String userName) {
        ApiObserver<Boolean> disposableObserver = new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                // Null when the presenter has no view by the time the reply arrives, in which case
                // the result is dropped.
                ApiView view = UserNamePresenter.this.view;
                if (view != null) {
                    ((BooleanView) view).showBooleanResult(data);
                }
            }
        };
        subscribe(apiStores.modifyUserName(userName), disposableObserver);
    }
}
