/*
 * Abstract presenter typed to GenericDataView whose only declared operation is loadData.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class GenericDataPresenter extends ApiPresenter<GenericDataView> {

    public GenericDataPresenter(GenericDataView view) {
        super(view);
    }

    public abstract void loadData();
}
