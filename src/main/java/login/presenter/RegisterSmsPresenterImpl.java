/*
 * Requests a registration SMS code by sending the caller's string to getRegisterSmsCode and turns
 * the response code into a call on RegisterSmsView. Code 0 calls showRegistered(false) and code
 * 814 calls showRegistered(true), each after hiding loading and showing content. Other codes only
 * hide loading and show the server message, and a null response or null view does nothing.
 */
package login.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;
import login.contract.RegisterSmsPresenter;
import login.contract.RegisterSmsView;

/**
 * 注册验证码
 */
public class RegisterSmsPresenterImpl extends RegisterSmsPresenter {

    public RegisterSmsPresenterImpl(RegisterSmsView mvpView) {
        super(mvpView);
    }

    @Override
    public void requestSmsCode(String params) {
        subscribe(apiStores.getRegisterSmsCode(params), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object s) {}

            @Override
            public void onNext(ApiResponse<Object> value) {
                if (value == null || view == null) {
                    return;
                }
                int code = value.getCode();
                switch (code) {
                    case 0:
                        view.hideLoading();
                        view.showContent();
                        view.showRegistered(false);
                        break;
                    case 814:
                        view.hideLoading();
                        view.showContent();
                        view.showRegistered(true);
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
