/*
 * Abstract presenter for ConsumeRedEnvelopeView; both the query and the submit take loosely typed
 * Map parameters, so the compiler checks neither key names nor value types.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class ConsumeRedEnvelopePresenter extends ApiPresenter<ConsumeRedEnvelopeView> {

    public ConsumeRedEnvelopePresenter(ConsumeRedEnvelopeView view) {
        super(view);
    }

    public abstract void queryRedEnvelope(Map<String, Object> map);

    public abstract void submitRedEnvelope(Map<String, Object> map);
}
