/*
 * Receives a ConsumeCashRedEnvelopeBean, plus an action result typed as Object that
 * implementations must cast.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.ConsumeCashRedEnvelopeBean;

public interface ConsumeRedEnvelopeView extends ApiView {

    void showRedEnvelope(ConsumeCashRedEnvelopeBean value);

    void showActionResult(Object value);
}
