/*
 * Callbacks the account login presenter calls on the screen: bind needed, WeChat login success,
 * SMS code sent, password login success.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;

import app.base.mvp.ApiView;

/**
 * 用户账号登录界面
 */
public interface AccountLoginView extends ApiView
{

    void onNeedBind();

    void onLoginSuccess(LoginSuccessBean loginSuccessBean);

    void onSmsCodeSent(String result);

    void onPasswordLoginSuccess(LoginSuccessBean loginSuccessBean);

}
