/*
 * Abstract presenter typed to SaveMoneyView that declares only loadData and refresh.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class SaveMoneyPresenter extends ApiPresenter<SaveMoneyView> {

    public SaveMoneyPresenter(SaveMoneyView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void refresh();
}
