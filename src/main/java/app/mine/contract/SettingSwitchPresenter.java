/*
 * Abstract presenter for SettingSwitchView declaring success and failure handlers that each take a
 * raw org.json JSONObject.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import org.json.JSONObject;

public abstract class SettingSwitchPresenter extends ApiPresenter<SettingSwitchView> {

    public SettingSwitchPresenter(SettingSwitchView view) {
        super(view);
    }

    public abstract void handleSuccess(JSONObject json);

    public abstract void handleFailure(JSONObject json);
}
