/*
 * Runs an integral exchange in two steps: queryExchange fetches the name and amount for an
 * exchange id, then exchangeIntegral submits the integral and amount strings. The class name
 * matches its contract superclass, so the extends clause is fully qualified.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.IntegralExchangeView;
import com.quanedex.hqbossapp.mine.model.IntegralExchangeNameAndAmountBean;

public class IntegralExchangePresenter extends app.mine.contract.IntegralExchangePresenter {

    public IntegralExchangePresenter(IntegralExchangeView view) {
        super(view);
    }

    /**
     * Reads the exchange details with false as the observer's third argument and passes the bean
     * to showExchange.
     */
    @Override
    public void queryExchange(String exchangeId) {
        subscribe(apiStores.getIntegralExchangeNameAndAmount(exchangeId), new ApiObserver<IntegralExchangeNameAndAmountBean>(context, view, false) {
            @Override
            public void onSuccess(IntegralExchangeNameAndAmountBean amountBean) {
                ApiView view = IntegralExchangePresenter.this.view;
                if (view != null) {
                    ((IntegralExchangeView) view).showExchange(amountBean);
                }
            }
        });
    }

    /**
     * Both values are sent as strings, and no numeric parsing or checking happens here. The
     * Boolean reply goes to showExchangeStatus, with true as the observer's third argument.
     */
    @Override
    public void exchangeIntegral(String integral, String hqAmount) {
        subscribe(apiStores.startIntegralExchange(integral, hqAmount), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean result) {
                ApiView view = IntegralExchangePresenter.this.view;
                if (view != null) {
                    ((IntegralExchangeView) view).showExchangeStatus(result);
                }
            }
        });
    }

}
