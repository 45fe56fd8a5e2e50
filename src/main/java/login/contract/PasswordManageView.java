/*
 * Screen callbacks for a sent SMS code and a password reset result.
 */
package login.contract;

import app.base.mvp.ApiView;

/**
 * 忘记/修改密码
 */
public interface PasswordManageView extends ApiView
{

    void onSmsCodeSent(String code);

    void onPasswordReset(Object result);
}
