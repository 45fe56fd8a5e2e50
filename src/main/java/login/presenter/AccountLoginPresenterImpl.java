/*
 * Implements account login by sending requests through apiStores and reporting to
 * AccountLoginView. Password or SMS login copies the request body into JSON, encrypts it with
 * AesCipherUtil and sends it as the single paramStr entry; on success it saves token, member id
 * and username through HqConfig before notifying the view. WeChat login encrypts the caller's JSON
 * the same way but reads the response code itself in onNext, while the SMS code request sends its
 * string parameter unchanged.
 */
package login.presenter;

import com.quanedex.hqbossapp.login.model.LoginRequestBody;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;
import login.contract.AccountLoginPresenter;
import login.contract.AccountLoginView;
import app.ui.helpers.AesCipherUtil;
import com.orhanobut.logger.Logger;

/**
 * 用户账号登录界面
 */
public class AccountLoginPresenterImpl extends AccountLoginPresenter {

    public AccountLoginPresenterImpl(AccountLoginView mvpView) {
        super(mvpView);
    }

    @Override
    public void login(LoginRequestBody body) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException from any put is only printed; the fields added before it are still
        // encrypted and sent.
        try {
            jsonObject.put("inviteCode", body.getInviteCode());
            jsonObject.put("password", body.getPassword());
            jsonObject.put("smsCode", body.getSmsCode());
            jsonObject.put("username", body.getUsername());
            jsonObject.put("imei", body.getImei());
            jsonObject.put("channelCode", body.getChannelCode());
            jsonObject.put("loginLocation", body.getLoginLocation());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.startPsdOrSmsAuthCodeLogin(params), new ApiObserver<LoginSuccessBean>(context, view, false) {
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {
                Logger.d("onResponseCodeSuccess-->loginSuccessBean = " + loginSuccessBean);
                // A null bean or a null view ends the callback before any login data is saved.
                if (loginSuccessBean == null || view == null) {
                    return;
                }
                // The phone number saved is the username from the request body, not a value from
                // the response.
                HqConfig.saveLoginDataWithPhone(loginSuccessBean.getToken(), loginSuccessBean.getMemberId(), body.getUsername());
                view.onPasswordLoginSuccess(loginSuccessBean);
            }
        });
    }

    @Override
    public void weChatLogin(JSONObject request) {
        String json = request.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.startWeChatLogin(params), new ApiObserver<LoginSuccessBean>(context, view, false) {

            // Left empty because the onNext override below handles each response itself without
            // calling super.
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {
            }

            @Override
            public void onNext(ApiResponse<LoginSuccessBean> value) {
                if (value == null || view == null) {
                    return;
                }
                int code = value.getCode();
                // Code 0 saves login data and reports success, 801 asks the view to start binding,
                // and any other code shows the server's message.
                switch (code) {
                    case 0:
                        LoginSuccessBean bean = value.getData();
                        // WeChat success saves only the token and member id, with no phone number.
                        HqConfig.saveLoginData(bean.getToken(), bean.getMemberId());
                        view.hideLoading();
                        view.showContent();
                        view.onLoginSuccess(bean);
                        break;
                    case 801:
                        view.hideLoading();
                        view.showContent();
                        view.onNeedBind();
                        break;
                    default:
                        // Unlike the other two cases this one does not call showContent.
                        view.hideLoading();
                        view.showMessage(value.getMsg());
                        break;
                }
            }
        });
    }


    @Override
    public void requestSmsCode(String params) {
        // The params string goes to getLoginSmsCode unchanged, with no encryption, and the
        // returned string is forwarded to the view.
        subscribe(apiStores.getLoginSmsCode(params), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                Logger.d("onResponseCodeSuccess-->loginSuccessBean = " + s);
                if (view != null)
                {
                    view.onSmsCodeSent(s);
                }
            }
        });
    }
}
