/*
 * Abstract presenter for ConsumptionRecordView: one query lists records for a recommendUserOpenid,
 * another fetches detail for a tokenTypeId.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class ConsumptionRecordPresenter extends ApiPresenter<ConsumptionRecordView> {

    public ConsumptionRecordPresenter(ConsumptionRecordView view) {
        super(view);
    }

    public abstract void queryConsumptionRecords(String recommendUserOpenid);

    public abstract void queryRecordDetail(String tokenTypeId);
}
