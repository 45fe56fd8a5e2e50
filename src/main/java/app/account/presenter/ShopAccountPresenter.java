/*
 * Loads a shop's account balance and an income and expenditure summary, each through its own
 * request, and passes each result to the matching ShopAccountView callback. Both methods follow
 * one pattern: subscribe an apiStores observable with an ApiObserver, then forward onSuccess to
 * the presenter's view if it is still non-null. The two calls share no state, so neither has to
 * come before the other.
 */
package app.account.presenter;

import com.quanedex.hqbossapp.shop.account.model.AccountIncomeExpendBean;
import com.quanedex.hqbossapp.shop.account.model.ShopAccountBean;

import app.account.contract.BaseShopAccountPresenter;
import app.account.contract.ShopAccountView;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;

public class ShopAccountPresenter extends BaseShopAccountPresenter {
    public ShopAccountPresenter(ShopAccountView view) {
        super(view);
    }

    @Override
    public void loadShopAccountBalance(String shopId) {
        subscribe(apiStores.getShopAccountBalance(shopId), new ApiObserver<ShopAccountBean>(context, view, false) {
            @Override
            public void onSuccess(ShopAccountBean shopAccountBean) {
                // A null view here means the result arrives with nothing to show it on, so it is
                // discarded.
                ApiView view = ShopAccountPresenter.this.view;
                if (view != null) {
                    ((ShopAccountView) view).showShopAccount(shopAccountBean);
                }
            }
        });
    }

    @Override
    public void loadAccountIncomeExpend(String start, String end) {
        // start and end are passed to getAccountIncomeExpend unchanged, in whatever form that API
        // expects.
        subscribe(apiStores.getAccountIncomeExpend(start, end), new ApiObserver<AccountIncomeExpendBean>(context, view, false) {
            @Override
            public void onSuccess(AccountIncomeExpendBean accountIncomeExpendBean) {
                ApiView view = ShopAccountPresenter.this.view;
                if (view != null) {
                    ((ShopAccountView) view).showAccountIncomeExpend(accountIncomeExpendBean);
                }
            }
        });
    }
}
