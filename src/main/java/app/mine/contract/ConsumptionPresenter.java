/*
 * Abstract presenter for ConsumptionView offering a query built from a Map of parameters and a
 * paged query that takes a boolean flag, an int and an action int.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class ConsumptionPresenter extends ApiPresenter<ConsumptionView> {

    public ConsumptionPresenter(ConsumptionView view) {
        super(view);
    }

    public abstract void queryConsumption(Map<String, Object> map);

    public abstract void queryConsumptionPage(boolean z, int i, int action);
}
