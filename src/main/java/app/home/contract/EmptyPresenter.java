/*
 * Presenter base whose protected constructor passes null to the base presenter rather than a view.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 空视图Presenter
 */
public abstract class EmptyPresenter extends ApiPresenter<EmptyView> {
    protected EmptyPresenter() {
        super(null);
    }
}
