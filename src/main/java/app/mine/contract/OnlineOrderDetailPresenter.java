/*
 * Abstract presenter for OnlineOrderDetailView declaring loadData plus detail load, buy-again,
 * cancel and a string-keyed order action; the last four each take their request as a Map of
 * parameters.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class OnlineOrderDetailPresenter extends ApiPresenter<OnlineOrderDetailView> {

    public OnlineOrderDetailPresenter(OnlineOrderDetailView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void buyAgain(Map<String, Object> map);

    public abstract void submitOrderAction(String str, Map<String, Object> map);

    public abstract void loadOrderDetail(Map<String, Object> map);

    public abstract void cancelOrder(Map<String, Object> map);
}
