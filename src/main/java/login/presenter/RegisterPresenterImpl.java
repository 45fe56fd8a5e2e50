/*
 * Implements user registration for RegisterView. register copies the request body, including
 * registerDistrictId, into JSON, encrypts it with AesCipherUtil into the single paramStr entry
 * and, on success, saves token, member id and username through HqConfig before calling
 * onRegisterSuccess. requestSmsCode sends its string unchanged to getRegisterSmsCode and
 * dispatches on the response code in onNext rather than onSuccess.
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
import login.contract.RegisterPresenter;
import login.contract.RegisterView;
import app.ui.helpers.AesCipherUtil;
import com.orhanobut.logger.Logger;

/**
 * 用户注册
 */
public class RegisterPresenterImpl extends RegisterPresenter {

    public RegisterPresenterImpl(RegisterView mvpView) {
        super(mvpView);
    }

    @Override
    public void register(LoginRequestBody body) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from any put is printed and skipped; the fields added before it are
            // still encrypted and sent.
            jsonObject.put("inviteCode", body.getInviteCode());
            jsonObject.put("password", body.getPassword());
            jsonObject.put("smsCode", body.getSmsCode());
            jsonObject.put("username", body.getUsername());
            jsonObject.put("imei", body.getImei());
            jsonObject.put("channelCode", body.getChannelCode());
            jsonObject.put("loginLocation", body.getLoginLocation());
            jsonObject.put("registerDistrictId", body.getRegisterDistrictId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.startRegister(params), new ApiObserver<LoginSuccessBean>(context, view, false) {
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {
                Logger.d("onResponseCodeSuccess-->loginSuccessBean = " + loginSuccessBean);
                // A null bean or null view stops here before any login data is saved.
                if (loginSuccessBean == null || view == null) {
                    return;
                }
                // The username from the request body is stored as the phone number.
                HqConfig.saveLoginDataWithPhone(loginSuccessBean.getToken(), loginSuccessBean.getMemberId(), body.getUsername());
                view.onRegisterSuccess(loginSuccessBean);
            }
        });
    }


    @Override
    public void requestSmsCode(String params) {
        subscribe(apiStores.getRegisterSmsCode(params), new ApiObserver<Object>(context, view, false) {
            // Empty because the onNext override below handles each response itself.
            @Override
            public void onSuccess(Object loginSuccessBean) {
            }
            @Override
            public void onNext(ApiResponse<Object> value) {
                if (value == null || view == null) {
                    return;
                }
                int code = value.getCode();
                // Code 0 passes the response data to onSmsCodeVerified, 814 shows an
                // already-registered notice, and other codes show the server message without
                // calling showContent.
                switch (code) {
                    case 0:
                        view.hideLoading();
                        view.showContent();
                        view.onSmsCodeVerified(value.getData());
                        break;
                    case 814:
                        view.hideLoading();
                        view.showContent();
                        // This text is fixed here instead of coming from value.getMsg().
                        view.showMessage("该手机已经被注册过");
                        break;
                    default:
                        view.hideLoading();
                        view.showMessage(value.getMsg());
                        break;
                }
            }
        });
    }
}
