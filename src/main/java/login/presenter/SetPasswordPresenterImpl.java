/*
 * Sets a password by encrypting the caller's JSON with AesCipherUtil, sending it as the single
 * paramStr entry to setLoginPassword, and passing the Boolean result to onPasswordSet.
 */
package login.presenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import login.contract.SetPasswordPresenter;
import login.contract.SetPasswordView;
import app.ui.helpers.AesCipherUtil;

/**
 * 设置密码
 */
public class SetPasswordPresenterImpl extends SetPasswordPresenter {

    public SetPasswordPresenterImpl(SetPasswordView mvpView) {
        super(mvpView);
    }

    @Override
    public void setPassword(JSONObject request) {
        String json = request.toString();
        String s = AesCipherUtil.encrypt(json);
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("paramStr", s);
        subscribe(apiStores.setLoginPassword(params), new ApiObserver<Boolean>(context, view, false) {
            @Override
            public void onSuccess(Boolean passwordSet) {
                // Only a missing view stops delivery; passwordSet reaches the view exactly as
                // received.
                if (view != null)
                {
                    view.onPasswordSet(passwordSet);
                }
            }
        });
    }
}
