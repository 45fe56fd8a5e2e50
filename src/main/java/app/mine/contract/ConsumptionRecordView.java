/*
 * View contract whose single callback receives a ConsumptionRecordBean result.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.ConsumptionRecordBean;

public interface ConsumptionRecordView extends ApiView {

    void showConsumptionRecord(ConsumptionRecordBean value);
}
