/*
 * Handles password setup: it requests an SMS code for a phone and sends login-password or
 * pay-password resets. Both reset methods encrypt the whole JSON parameter object with
 * AesCipherUtil and send it as a single paramStr entry. The two differ only in the endpoint and in
 * the view method told the result. Every request here passes false as the observer's third
 * argument.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ShopSwitchPresenter;
import app.mine.contract.ShopSwitchView;
import app.ui.helpers.AesCipherUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PasswordPresenter extends ShopSwitchPresenter {

    public PasswordPresenter(ShopSwitchView view) {
        super(view);
    }

    /**
     * Requests an SMS code for phone. The returned String goes to showMessage6.
     */
    @Override
    public void setShopSwitch(String phone) {
        subscribe(apiStores.getLoginSmsCode(phone), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                ApiView view = PasswordPresenter.this.view;
                if (view != null) {
                    ((ShopSwitchView) view).showMessage6(s);
                }
            }
        });
    }

    /**
     * Resets or sets the login password. params.toString() gives the JSON text, which is encrypted
     * before it leaves the presenter, so no field of params is sent in plain form.
     */
    @Override
    public void handleSuccess(JSONObject params) {
        String encryptParams = AesCipherUtil.encrypt(params.toString());
        Map<String, Object> map = new HashMap<>(1);
        map.put("paramStr", encryptParams);

        // The Boolean reply from resetOrSetLoginPassword is reported through showOpenStatus.
        subscribe(apiStores.resetOrSetLoginPassword(map), new ApiObserver<Boolean>(context, view, false) {
            @Override
            public void onSuccess(Boolean result) {
                ApiView view = PasswordPresenter.this.view;
                if (view != null) {
                    ((ShopSwitchView) view).showOpenStatus(result);
                }
            }
        });

    }

    /**
     * Uses the same encryption and one-entry map as handleSuccess, but sends to
     * resetOrSetPayPassword and reports the result through showCloseStatus.
     */
    @Override
    public void handleFailure(JSONObject params) {
        String encryptParams = AesCipherUtil.encrypt(params.toString());
        Map<String, Object> map = new HashMap<>(1);
        map.put("paramStr", encryptParams);

        subscribe(apiStores.resetOrSetPayPassword(map), new ApiObserver<Boolean>(context, view, false) {
            @Override
            public void onSuccess(Boolean result) {
                ApiView view = PasswordPresenter.this.view;
                if (view != null) {
                    ((ShopSwitchView) view).showCloseStatus(result);
                }
            }
        });
    }

}
