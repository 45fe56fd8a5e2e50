/*
 * Screen callback told whether the entered phone number is already registered.
 */
package login.contract;

import app.base.mvp.ApiView;

/**
 * 注册验证码
 */
public interface RegisterSmsView extends ApiView
{

    void showRegistered(boolean flag);

}
