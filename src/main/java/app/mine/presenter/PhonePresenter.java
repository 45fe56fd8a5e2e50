/*
 * Handles a phone change in two requests: queryShopAction asks getRegisterSmsCode for an SMS code
 * for a phone number, and submitAction sends the number together with an SMS code to modifyPhone.
 * The code request's string reply is logged and shown through showMessage4, and the Boolean
 * outcome of the change goes to showStatus.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.SimpleTogglePresenter;
import app.mine.contract.SimpleToggleView;
import common.logging.Logger;

public class PhonePresenter extends SimpleTogglePresenter {
    public PhonePresenter(SimpleToggleView view) {
        super(view);
    }

    @Override
    public void queryShopAction(String phone) {
        ApiObserver<String> disposableObserver = new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String data) {
                // The reply is logged before the null check, so it is logged even if no view
                // remains.
                Logger.log("onResponseCodeSuccess-->loginSuccessBean = " + data);

                ApiView view = PhonePresenter.this.view;
                if (view != null) {
                    ((SimpleToggleView) view).showMessage4(data);
                }
            }
        };
        subscribe(apiStores.getRegisterSmsCode(phone), disposableObserver);
    }

    @Override
    public void submitAction(String phone, String smsCode) {
        ApiObserver<Boolean> disposableObserver = new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean data) {
                ApiView view = PhonePresenter.this.view;
                if (view != null) {
                    ((SimpleToggleView) view).showStatus(data);
                }
            }
        };
        subscribe(apiStores.modifyPhone(phone, smsCode), disposableObserver);
    }
}
