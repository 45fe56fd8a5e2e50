/*
 * Reads and claims a consumption red envelope. queryRedEnvelope fetches its details and
 * submitRedEnvelope sends the claim, both with caller-built parameter maps passed straight to
 * apiStores. Results are cast onto ConsumeRedEnvelopeView only while the presenter still holds a
 * view.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ConsumeRedEnvelopeView;
import com.quanedex.hqbossapp.mine.model.ConsumeCashRedEnvelopeBean;

import java.util.Map;

/**
 * The class shares its simple name with the contract type it extends, so the superclass has to be
 * written fully qualified.
 */
public class ConsumeRedEnvelopePresenter extends app.mine.contract.ConsumeRedEnvelopePresenter {

    public ConsumeRedEnvelopePresenter(ConsumeRedEnvelopeView view) {
        super(view);
    }

    @Override
    public void queryRedEnvelope(Map<String, Object> map) {
        subscribe(apiStores.getConsumeRedEnvelope(map), new ApiObserver<ConsumeCashRedEnvelopeBean>(context, view, true) {
            @Override
            public void onSuccess(ConsumeCashRedEnvelopeBean consumeCashRedEnvelopeBean) {
                ApiView view = ConsumeRedEnvelopePresenter.this.view;
                if (view != null) {
                    ((ConsumeRedEnvelopeView) view).showRedEnvelope(consumeCashRedEnvelopeBean);
                }
            }
        });
    }

    /**
     * The claim reply is typed Object, so whatever the server returns is passed to
     * showActionResult without inspection.
     */
    @Override
    public void submitRedEnvelope(Map<String, Object> map) {
        subscribe(apiStores.receiveConsumeRedEnvelope(map), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object result) {
                ApiView view = ConsumeRedEnvelopePresenter.this.view;
                if (view != null) {
                    ((ConsumeRedEnvelopeView) view).showActionResult(result);
                }
            }
        });
    }
}
