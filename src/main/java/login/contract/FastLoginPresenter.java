/*
 * Abstract presenter for fast login, taking either a parameter map or a WeChat JSON request, with
 * results reported to a FastLoginView.
 */
package login.contract;

import java.util.Map;

import org.json.JSONObject;

import app.base.mvp.ApiPresenter;

/**
 * 快速登录界面
 */
public abstract class FastLoginPresenter extends ApiPresenter<FastLoginView> {

    public FastLoginPresenter(FastLoginView mvpView) {
        super(mvpView);
    }

    public abstract void fastLogin(Map<String, Object> params);

    public abstract void weChatLogin(JSONObject request);
}
