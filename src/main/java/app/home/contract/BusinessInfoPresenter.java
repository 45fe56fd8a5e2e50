/*
 * Presenter contract for business info with a single operation that updates one key-value field.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 商家信息Presenter
 */
public abstract class BusinessInfoPresenter extends ApiPresenter<BusinessInfoView> {
    public BusinessInfoPresenter(BusinessInfoView view) {
        super(view);
    }

    public abstract void updateBusinessInfo(String key, String value);
}
