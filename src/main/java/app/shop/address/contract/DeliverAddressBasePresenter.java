/*
 * Declares a presenter bound to OnlineShopView whose single task, loadShopId, subclasses supply.
 */
package app.shop.address.contract;

import app.base.mvp.ApiPresenter;

/**
 * 店铺id 基类
 */
public abstract class DeliverAddressBasePresenter extends ApiPresenter<OnlineShopView> {

    public DeliverAddressBasePresenter(OnlineShopView view){
        super(view);
    }

    public abstract void loadShopId();

}
