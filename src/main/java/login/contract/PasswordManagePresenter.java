/*
 * Abstract presenter for forgotten or changed passwords: request an SMS code from a string and
 * reset the password from a JSON request.
 */
package login.contract;

import org.json.JSONObject;

import app.base.mvp.ApiPresenter;

/**
 * 忘记/修改密码
 */
public abstract class PasswordManagePresenter extends ApiPresenter<PasswordManageView> {

    public PasswordManagePresenter(PasswordManageView mvpView) {
        super(mvpView);
    }

    public abstract void requestSmsCode(String params);


    public abstract void resetPassword(JSONObject request);

}
