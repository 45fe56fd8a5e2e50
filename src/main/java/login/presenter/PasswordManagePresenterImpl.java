/*
 * Implements password management for PasswordManageView. The SMS code request sends its string
 * unchanged to getLoginSmsCode and hands the returned string to onSmsCodeSent. Resetting encrypts
 * the caller's JSON with AesCipherUtil into a one-entry paramStr map for resetOrSetLoginPassword
 * and forwards a non-null result to onPasswordReset.
 */
package login.presenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import login.contract.PasswordManagePresenter;
import login.contract.PasswordManageView;
import app.ui.helpers.AesCipherUtil;
import com.orhanobut.logger.Logger;

/**
 * 忘记/修改密码
 */
public class PasswordManagePresenterImpl extends PasswordManagePresenter {

    public PasswordManagePresenterImpl(PasswordManageView mvpView) {
        super(mvpView);
    }

    @Override
    public void requestSmsCode(String params) {
        // Uses the same getLoginSmsCode call as the account login presenter.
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


    @Override
    public void resetPassword(JSONObject request) {
        String json = request.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.resetOrSetLoginPassword(params), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object s) {
                Logger.d("onResponseCodeSuccess-->resetPasswordResult = " + s);
                // A null result is dropped without notice, so the view hears nothing when a
                // success carries no data.
                if (s != null && view != null)
                {
                    view.onPasswordReset(s);
                }
            }
        });
    }
}
