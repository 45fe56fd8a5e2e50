/*
 * Abstract presenter typed to ModifyView, declaring query and submit calls that are each keyed by
 * a string id.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class WithdrawPresenter extends ApiPresenter<ModifyView> {

    public WithdrawPresenter(ModifyView view) {
        super(view);
    }

    public abstract void queryWithdraw(String id);

    public abstract void submitWithdraw(String id);
}
