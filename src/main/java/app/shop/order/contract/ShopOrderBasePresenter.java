/*
 * Binds a presenter to ShopOrderBaseView without declaring any requests for subclasses.
 */
package app.shop.order.contract;

import app.base.mvp.ApiPresenter;

/**
 * 接口基类声明
 */
public abstract class ShopOrderBasePresenter extends ApiPresenter<ShopOrderBaseView> {

    public ShopOrderBasePresenter(ShopOrderBaseView view) {
        super(view);
    }

}
