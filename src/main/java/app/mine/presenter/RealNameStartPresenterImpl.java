/*
 * Presenter that starts real-name certification by posting the given map to the start endpoint and
 * passing the untyped response to showSubmitResult, even though the contract names the method
 * submitMessage.
 */
package app.mine.presenter;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.mine.contract.MessageRecordPresenter;
import app.mine.contract.MessageRecordView;

public class RealNameStartPresenterImpl extends MessageRecordPresenter {

    public RealNameStartPresenterImpl(MessageRecordView view) {
        super(view);
    }

    @Override
    public void submitMessage(Map<String, Object> map) {
        subscribe(apiStores.startRealNameCertificate(map), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object aBoolean) {
                if (view != null) {
                    view.showSubmitResult(aBoolean);
                }
            }
        });
    }
}
