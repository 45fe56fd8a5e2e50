/*
 * Sends password-change requests whose JSON body is encrypted with AesCipherUtil before it leaves
 * the presenter. handleSuccess posts to modifyLoginPassword and reports the Boolean reply through
 * showSwitchOn. handleFailure posts to modifyPayPassword and reports through showSwitchOff. Both
 * build the same one-entry map, so the server receives only the encrypted string and none of the
 * plain fields.
 */
package app.mine.presenter;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.SettingSwitchPresenter;
import app.mine.contract.SettingSwitchView;
import app.ui.helpers.AesCipherUtil;

import org.json.JSONObject;

public class ModifyPasswordPresenter extends SettingSwitchPresenter {
    public ModifyPasswordPresenter(SettingSwitchView view) {
        super(view);
    }

    @Override
    public void handleSuccess(JSONObject jsonObject) {
        // The request body is sent encrypted as a single "paramStr" value
        String encrypt = AesCipherUtil.encrypt(jsonObject.toString());

        // The JSON text from toString is encrypted as a whole, so every field the caller put in
        // the object travels inside this one string.
        Map<String, Object> params = new HashMap<>(1);
        params.put("paramStr", encrypt);

        ApiObserver<Boolean> disposableObserver = new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                ApiView view = ModifyPasswordPresenter.this.view;
                if (view != null) {
                    ((SettingSwitchView) view).showSwitchOn(data);
                }
            }
        };
        subscribe(apiStores.modifyLoginPassword(params), disposableObserver);

    }

    @Override
    public void handleFailure(JSONObject jsonObject) {
        // Packed the same way as handleSuccess; only the endpoint and the view callback differ.
        String encrypt = AesCipherUtil.encrypt(jsonObject.toString());

        Map<String, Object> params = new HashMap<>(1);
        params.put("paramStr", encrypt);

        ApiObserver<Boolean> disposableObserver = new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                ApiView view = ModifyPasswordPresenter.this.view;
                if (view != null) {
                    ((SettingSwitchView) view).showSwitchOff(data);
                }
            }
        };
        subscribe(apiStores.modifyPayPassword(params), disposableObserver);
    }

}
