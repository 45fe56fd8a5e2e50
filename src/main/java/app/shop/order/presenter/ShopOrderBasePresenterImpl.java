/*
 * A concrete ShopOrderBasePresenter that only hands its view to the base and adds no requests.
 */
package app.shop.order.presenter;

import app.shop.order.contract.ShopOrderBasePresenter;
import app.shop.order.contract.ShopOrderBaseView;

/**
 * Presenter 基类声明
 */
public class ShopOrderBasePresenterImpl extends ShopOrderBasePresenter {

    public ShopOrderBasePresenterImpl(ShopOrderBaseView view) {
        super(view);
    }

}
