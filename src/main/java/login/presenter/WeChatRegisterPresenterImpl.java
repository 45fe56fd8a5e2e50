/*
 * Implements WeChat registration for WeChatRegisterView. register copies avatar, name, mobile, SMS
 * code, openId, password and unionId into JSON, encrypts it with AesCipherUtil into the single
 * paramStr entry and sends it to startWeChatRegister. On success it saves token, member id and the
 * request's mobile through HqConfig, then calls onRegisterSuccess. requestSmsCode sends its string
 * unchanged to getWeChatRegisterSmsCode and forwards the returned string to onSmsCodeSent.
 */
package login.presenter;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.login.model.WeChatRegisterBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import login.contract.WeChatRegisterPresenter;
import login.contract.WeChatRegisterView;
import app.ui.helpers.AesCipherUtil;
import com.orhanobut.logger.Logger;

/**
 * 微信注册
 */
public class WeChatRegisterPresenterImpl extends WeChatRegisterPresenter {

    public WeChatRegisterPresenterImpl(WeChatRegisterView mvpView) {
        super(mvpView);
    }

    @Override
    public void register(WeChatRegisterBody body) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException from any put is printed and the partly built JSON is still encrypted and
        // sent.
        try {
            jsonObject.put("memberAvatar", body.getMemberAvatar());
            jsonObject.put("memberName", body.getMemberName());
            jsonObject.put("mobile", body.getMobile());
            jsonObject.put("msgCode", body.getMsgCode());
            jsonObject.put("openId", body.getOpenId());
            jsonObject.put("password", body.getPassword());
            jsonObject.put("unionId", body.getUnionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.startWeChatRegister(params), new ApiObserver<LoginSuccessBean>(context, view, false) {
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {
                // Nothing is saved when the bean or the view is null.
                if (loginSuccessBean == null || view == null) {
                    return;
                }
                // The phone number saved is the mobile from the request body, not a value from the
                // response.
                HqConfig.saveLoginDataWithPhone(loginSuccessBean.getToken(), loginSuccessBean.getMemberId(), body.getMobile());
                view.onRegisterSuccess(loginSuccessBean);
            }
        });
    }

    @Override
    public void requestSmsCode(String params) {
        subscribe(apiStores.getWeChatRegisterSmsCode(params), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                Logger.d("onResponseCodeSuccess-->loginSuccessBean = " + s);
                // Only the view check guards delivery; the result string is passed on without its
                // own null check.
                if (view != null)
                {
                    view.onSmsCodeSent(s);
                }
            }
        });
    }
}
