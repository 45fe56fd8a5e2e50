/*
 * Abstract presenter for user registration: request an SMS code from a string and register with a
 * LoginRequestBody, reporting to a RegisterView.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginRequestBody;

import app.base.mvp.ApiPresenter;

/**
 * 用户注册
 */
public abstract class RegisterPresenter extends ApiPresenter<RegisterView> {

    public RegisterPresenter(RegisterView mvpView) {
        super(mvpView);
    }

    public abstract void requestSmsCode(String params);

    public abstract void register(LoginRequestBody params);

}
