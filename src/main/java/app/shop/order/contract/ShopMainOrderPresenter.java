/*
 * Declares the shop order page presenter, which loads shop id info, today's statistics, order
 * counts and one page of orders selected by pageNum and cateId.
 */
package app.shop.order.contract;

import app.base.mvp.ApiPresenter;

/**
 * 店铺订单数据Presenter
 */
public abstract class ShopMainOrderPresenter extends ApiPresenter<ShopMainOrderView> {
    public ShopMainOrderPresenter(final ShopMainOrderView view) {
        super(view);
    }

    public abstract void loadShopId();

    public abstract void loadTodayStatistics();

    public abstract void loadOrderCount();

    public abstract void loadOrderList(int pageNum, int cateId);
}
