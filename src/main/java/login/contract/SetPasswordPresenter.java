/*
 * Abstract presenter with one operation, setting a password from a JSON request, with the result
 * reported to a SetPasswordView.
 */
package login.contract;

import org.json.JSONObject;

import app.base.mvp.ApiPresenter;

/**
 * 设置密码
 */
public abstract class SetPasswordPresenter extends ApiPresenter<SetPasswordView> {

    public SetPasswordPresenter(SetPasswordView mvpView) {
        super(mvpView);
    }

    public abstract void setPassword(JSONObject request);

}
