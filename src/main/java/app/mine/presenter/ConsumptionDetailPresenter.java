/*
 * Loads one consumption record from either of two endpoints, keyed by the same kind of id string.
 * Both replies are ConsumptionRecordBean and both go to showConsumptionRecord, so the view renders
 * them the same way and cannot tell from the call which request produced a record.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ConsumptionRecordPresenter;
import app.mine.contract.ConsumptionRecordView;
import com.quanedex.hqbossapp.mine.model.ConsumptionRecordBean;

public class ConsumptionDetailPresenter extends ConsumptionRecordPresenter {

    public ConsumptionDetailPresenter(ConsumptionRecordView view) {
        super(view);
    }

    /**
     * Uses getConsumptionDetail for the id, with true as the observer's third argument.
     */
    @Override
    public void queryConsumptionRecords(String consumptionId) {
        subscribe(apiStores.getConsumptionDetail(consumptionId), new ApiObserver<ConsumptionRecordBean>(context, view, true) {
            @Override
            public void onSuccess(ConsumptionRecordBean consumptionRecordBean) {
                ApiView view = ConsumptionDetailPresenter.this.view;
                if (view != null) {
                    ((ConsumptionRecordView) view).showConsumptionRecord(consumptionRecordBean);
                }
            }
        });
    }

    /**
     * Uses getOfflinePayOrderDetail for the id instead. Each reply triggers its own
     * showConsumptionRecord call.
     */
    @Override
    public void queryRecordDetail(String consumptionId) {
        subscribe(apiStores.getOfflinePayOrderDetail(consumptionId), new ApiObserver<ConsumptionRecordBean>(context, view, true) {
            @Override
            public void onSuccess(ConsumptionRecordBean consumptionRecordBean) {
                ApiView view = ConsumptionDetailPresenter.this.view;
                if (view != null) {
                    ((ConsumptionRecordView) view).showConsumptionRecord(consumptionRecordBean);
                }
            }
        });
    }
}
