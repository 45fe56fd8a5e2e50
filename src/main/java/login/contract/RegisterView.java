/*
 * Screen callbacks for a finished registration with its login bean and a verified SMS code result.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;

import app.base.mvp.ApiView;

/**
 * 用户注册
 */
public interface RegisterView extends ApiView
{

    void onRegisterSuccess(LoginSuccessBean loginSuccessBean);

    void onSmsCodeVerified(Object result);

}
