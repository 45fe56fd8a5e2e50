/*
 * Abstract presenter for account login: subclasses supply WeChat login, the SMS code request and
 * password or SMS login, and the constructor passes the view to ApiPresenter.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginRequestBody;

import org.json.JSONObject;

import app.base.mvp.ApiPresenter;

/**
 * 用户账号登录界面
 */
public abstract class AccountLoginPresenter extends ApiPresenter<AccountLoginView> {

    public AccountLoginPresenter(AccountLoginView mvpView) {
        super(mvpView);
    }

    public abstract void weChatLogin(JSONObject request);

    public abstract void requestSmsCode(String params);

    public abstract void login(LoginRequestBody params);

}
