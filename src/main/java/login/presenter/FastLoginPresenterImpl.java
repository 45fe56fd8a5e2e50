/*
 * Implements fast login and WeChat login for FastLoginView, overriding onNext in each ApiObserver
 * so every response is judged by its code here. Fast login sends the caller's map unencrypted and,
 * on failure, turns connection, timeout, bad network and parse errors into resource strings passed
 * to onLoginFailed. WeChat login encrypts the JSON request with AesCipherUtil into the single
 * paramStr entry and dispatches on the code: 0 saves login data, 801 asks for binding, anything
 * else shows the server message.
 */
package login.presenter;

import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.logic.huaqi.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;
import app.base.mvp.ApiObserver.ErrorType;
import login.contract.FastLoginPresenter;
import login.contract.FastLoginView;
import app.ui.helpers.AesCipherUtil;
import com.orhanobut.logger.Logger;

/**
 * 快速登录界面
 */
public class FastLoginPresenterImpl extends FastLoginPresenter {

    public FastLoginPresenterImpl(FastLoginView mvpView) {
        super(mvpView);
    }

    @Override
    public void fastLogin(Map<String, Object> params) {
        // The params map is sent as given; nothing is encrypted or added to it.
        subscribe(apiStores.startFastLogin(params), new ApiObserver<LoginSuccessBean>(context, view, false) {
            @Override
            public void onNext(ApiResponse<LoginSuccessBean> value) {
                // Code 0 with data saves the token and member id, then notifies the view. Any other
                // answer fails with an empty message.
                if (view == null) {
                    return;
                }
                if (value != null && value.getCode() == 0 && value.getData() != null)
                {
                    final LoginSuccessBean bean = value.getData();
                    HqConfig.saveLoginData(bean.getToken(), bean.getMemberId());
                    view.onLoginSuccess(bean);
                }
                else
                {
                    // A null response also ends up here, and the empty string tells the view there
                    // is no message to show.
                    view.onLoginFailed("");
                }
            }

            // Replaces the default error handling, so network failures reach the view through
            // onLoginFailed, the same callback a rejected login uses.
            @Override
            public void handleError(ErrorType errorType) {
                String msg;
                switch (errorType) {
                    case CONNECT_ERROR:
                        // Each message comes from context resources, and context is used before
                        // the view null check below.
                        msg = context.getResources().getString(R.string.connect_error);
                        break;
                    case CONNECT_TIMEOUT:
                        msg = context.getResources().getString(R.string.connect_timeout);
                        break;
                    case BAD_NETWORK:
                        msg = context.getResources().getString(R.string.bad_network);
                        break;
                    case PARSE_ERROR:
                        msg = context.getResources().getString(R.string.parse_error);
                        break;
                    // Any ErrorType not listed above gets the unknown_error text.
                    default:
                        msg = context.getResources().getString(R.string.unknown_error);
                        break;
                }
                if (view != null) {
                    view.onLoginFailed(msg);
                }
            }

            // Empty because responses are handled in the onNext override above.
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {}


        });
    }

    @Override
    public void weChatLogin(JSONObject request) {
        String json = request.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.startWeChatLogin(params), new ApiObserver<LoginSuccessBean>(context, view, false) {
            @Override
            public void onNext(ApiResponse<LoginSuccessBean> value) {
                Logger.d("mvpView = " + view + "", new Object[0]);
                if (value == null || view == null) {
                    return;
                }
                int code = value.getCode();
                switch (code) {
                    case 0:
                        LoginSuccessBean bean = value.getData();
                        // Code 0 with no data only hides loading: nothing is saved and the view
                        // gets no success or showContent call.
                        if (bean == null) {
                            view.hideLoading();
                            break;
                        }
                        HqConfig.saveLoginData(bean.getToken(), bean.getMemberId());
                        view.hideLoading();
                        view.showContent();
                        view.onLoginSuccess(bean);
                        break;
                    // 801 leaves stored login data untouched and asks the view to bind.
                    case 801:
                        view.hideLoading();
                        view.showContent();
                        view.onNeedBind();
                        break;
                    default:
                        // Other codes hide loading and show the server message without calling
                        // showContent.
                        view.hideLoading();
                        view.showMessage(value.getMsg());
                        break;
                }
            }

            // Empty because responses are handled in the onNext override above.
            @Override
            public void onSuccess(LoginSuccessBean loginSuccessBean) {}

        });
    }

}
