/*
 * Screen callbacks for WeChat registration: an SMS code sent, with its result, and a completed
 * registration.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;

import app.base.mvp.ApiView;

/**
 * 微信注册
 */
public interface WeChatRegisterView extends ApiView
{

    void onSmsCodeSent(String result);

    void onRegisterSuccess(LoginSuccessBean loginSuccessBean);

}
