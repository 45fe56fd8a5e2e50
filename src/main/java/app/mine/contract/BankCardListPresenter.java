/*
 * Abstract presenter typed to BankCardListView; subclasses implement loadData, the only operation
 * it declares.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class BankCardListPresenter extends ApiPresenter<BankCardListView> {

    public BankCardListPresenter(BankCardListView view) {
        super(view);
    }

    public abstract void loadData();
}
