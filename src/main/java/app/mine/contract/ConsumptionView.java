/*
 * Receives a boolean loading state separately from the ConsumptionBean data callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.ConsumptionBean;

public interface ConsumptionView extends ApiView {

    void showLoadingState(boolean value);

    void showConsumption(ConsumptionBean value);
}
