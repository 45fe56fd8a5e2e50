/*
 * Screen callbacks for fast login: a bind prompt, success with the login bean, or failure with a
 * message.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;

import app.base.mvp.ApiView;

/**
 * 快速登录界面
 */
public interface FastLoginView extends ApiView
{

    void onNeedBind();

    void onLoginSuccess(LoginSuccessBean loginSuccessBean);

    void onLoginFailed(String msg);
}
