/*
 * Abstract presenter base tied to BaseShopView, declaring no operations of its own.
 */
package app.shop.contract;

import app.base.mvp.ApiPresenter;

public abstract class BaseShopPresenter extends ApiPresenter<BaseShopView> {
    public BaseShopPresenter(BaseShopView view) {
        super(view);
    }
}
