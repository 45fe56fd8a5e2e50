/*
 * Abstract presenter for IntegralExchangeView declaring a query with one string and an exchange
 * call with two strings.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class IntegralExchangePresenter extends ApiPresenter<IntegralExchangeView> {

    public IntegralExchangePresenter(IntegralExchangeView view) {
        super(view);
    }

    public abstract void queryExchange(String s);

    public abstract void exchangeIntegral(String s, String s2);
}
