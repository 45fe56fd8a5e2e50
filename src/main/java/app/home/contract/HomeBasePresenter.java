/*
 * Presenter base bound to HomeBaseView that adds no operations of its own.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 首页基础Presenter
 */
public abstract class HomeBasePresenter extends ApiPresenter<HomeBaseView> {
    public HomeBasePresenter(HomeBaseView view) {
        super(view);
    }
}
