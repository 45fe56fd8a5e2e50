/*
 * Abstract presenter typed to ConsumptionPlaceholderView that passes its view to ApiPresenter and
 * declares no operations.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class ConsumptionPlaceholderPresenter extends ApiPresenter<ConsumptionPlaceholderView> {

    public ConsumptionPlaceholderPresenter(ConsumptionPlaceholderView view) {
        super(view);
    }
}
