/*
 * Presenter contract for home data that updates a single field given as a key and a value.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 首页数据Presenter
 */
public abstract class HomeDataPresenter extends ApiPresenter<HomeDataView> {
    public HomeDataPresenter(HomeDataView view) {
        super(view);
    }

    public abstract void updateField(String key, String value);
}
