/*
 * Abstract presenter for BindAlipayView declaring loadData and refresh, plus handleResult, which
 * takes a raw org.json JSONObject rather than a typed model.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import org.json.JSONObject;

public abstract class BindAlipayPresenter extends ApiPresenter<BindAlipayView> {

    public BindAlipayPresenter(BindAlipayView view) {
        super(view);
    }

    public abstract void handleResult(JSONObject json);

    public abstract void loadData();

    public abstract void refresh();
}
