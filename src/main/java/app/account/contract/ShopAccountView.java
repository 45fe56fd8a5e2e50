/*
 * Callbacks a shop account screen implements: one receives the account balance bean and the other
 * the income and expenditure summary, both called from ShopAccountPresenter.
 */
package app.account.contract;

import com.quanedex.hqbossapp.shop.account.model.AccountIncomeExpendBean;
import com.quanedex.hqbossapp.shop.account.model.ShopAccountBean;

import app.base.mvp.ApiView;

public interface ShopAccountView extends ApiView {
    void showShopAccount(ShopAccountBean shopAccountBean);

    void showAccountIncomeExpend(AccountIncomeExpendBean accountIncomeExpendBean);
}
