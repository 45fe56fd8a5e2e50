/*
 * Receives an IntegralExchangeNameAndAmountBean and a boxed Boolean exchange status that may be
 * null.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.IntegralExchangeNameAndAmountBean;

public interface IntegralExchangeView extends ApiView {

    void showExchange(IntegralExchangeNameAndAmountBean value);

    void showExchangeStatus(Boolean value);
}
