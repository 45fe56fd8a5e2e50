/*
 * Abstract presenter for WeChat registration: request an SMS code from a string and register with
 * a WeChatRegisterBody, reporting to a WeChatRegisterView.
 */
package login.contract;

import com.quanedex.hqbossapp.login.model.WeChatRegisterBody;

import app.base.mvp.ApiPresenter;

/**
 * 微信注册
 */
public abstract class WeChatRegisterPresenter extends ApiPresenter<WeChatRegisterView> {

    public WeChatRegisterPresenter(WeChatRegisterView mvpView) {
        super(mvpView);
    }

    public abstract void requestSmsCode(String params);

    public abstract void register(WeChatRegisterBody params);

}
