/*
 * Screen callback that receives the Boolean result of a set-password request.
 */
package login.contract;

import app.base.mvp.ApiView;

/**
 * 设置密码
 */
public interface SetPasswordView extends ApiView
{

    void onPasswordSet(Boolean passwordSet);

}
