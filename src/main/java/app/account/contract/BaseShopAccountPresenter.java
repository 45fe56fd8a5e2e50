/*
 * Abstract presenter contract for the shop account screen: one call loads a shop's balance,
 * another loads income and expenditure between a start and an end string.
 */
package app.account.contract;

import app.base.mvp.ApiPresenter;

public abstract class BaseShopAccountPresenter extends ApiPresenter<ShopAccountView> {
    public BaseShopAccountPresenter(ShopAccountView view) {
        super(view);
    }

    public abstract void loadShopAccountBalance(String shopId);

    public abstract void loadAccountIncomeExpend(String start, String end);
}
