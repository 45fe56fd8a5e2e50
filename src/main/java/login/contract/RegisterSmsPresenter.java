/*
 * Abstract presenter with a single operation, requesting a registration SMS code for a
 * RegisterSmsView.
 */
package login.contract;

import app.base.mvp.ApiPresenter;

/**
 * 注册验证码
 */
public abstract class RegisterSmsPresenter extends ApiPresenter<RegisterSmsView> {

    public RegisterSmsPresenter(RegisterSmsView mvpView) {
        super(mvpView);
    }

    public abstract void requestSmsCode(String params);

}
