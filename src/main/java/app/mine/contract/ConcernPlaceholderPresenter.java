/*
 * Abstract presenter typed to ConcernPlaceholderView that passes its view to ApiPresenter and
 * declares no operations.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class ConcernPlaceholderPresenter extends ApiPresenter<ConcernPlaceholderView> {

    public ConcernPlaceholderPresenter(ConcernPlaceholderView view) {
        super(view);
    }
}
