/*
 * Binds ApiPresenter to SimpleView with no operations of its own.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

/**
 * 简单Presenter
 */
public abstract class SimplePresenter extends ApiPresenter<SimpleView> {

    public SimplePresenter(SimpleView view) {
        super(view);
    }
}
