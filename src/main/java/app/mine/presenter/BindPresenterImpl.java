/*
 * Presenter for the profile page that covers avatar upload, bank-card bind status, the mine-info
 * refresh, WeChat bind or unbind, and Alipay bind or unbind. Each method issues one request and
 * forwards its result to its own MineInfoView callback. Nothing is shared between calls except the
 * view and context, so the code imposes no order on them.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiResponse;
import app.mine.contract.MineInfoPresenter;
import app.mine.contract.MineInfoView;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

public class BindPresenterImpl extends MineInfoPresenter {

    public BindPresenterImpl(MineInfoView view) {
        super(view);
    }

    @Override
    public void queryMineInfo(String path) {
        // The avatar image is sent under the form name img, and the returned string is passed to
        // showError rather than to a success callback.
        subscribe(apiStores.modifyAvatar(createFilePart("img", path)), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String success) {
                if (view != null) {
                    view.showError(success);
                }
            }
        });
    }

    @Override
    public void loadData() {
        subscribe(apiStores.getBindBankCardStatus(), new ApiObserver<BindBankCardStatusBean>(context, view, false) {
            @Override
            public void onSuccess(BindBankCardStatusBean bean) {
                if (view != null) {
                    view.showBindBankCardStatus(bean);
                }
            }
        });
    }

    @Override
    public void refresh() {
        subscribe(apiStores.requestMineInfo(), new ApiObserver<MineInfoBean>(context, view, false) {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                if (view != null) {
                    view.showMineInfo(mineInfoBean);
                }
            }
        });
    }


    @Override
    public void queryBindStatus(String appId, String priid, int type) {
        // The int type is forwarded unchanged, and the endpoint decides whether it means bind or
        // unbind.
        subscribe(apiStores.bindOrUnbindWeChat(appId, priid, type), new ApiObserver<Boolean>(context, view, false) {
            @Override
            public void onSuccess(Boolean success) {
                if (view != null) {
                    view.showBindStatus(success);
                }
            }
        });
    }

    @Override
    public void submitBindCard(String realName, int alipayStatus, String alipayPath, String frontPath) {
        Observable<ApiResponse<Boolean>> observableResponse;
        // The upload variant with alipayImg and frontImg parts is used only when both paths are
        // present; if either is null, only realName and alipayStatus are sent. For example,
        // alipayPath set with frontPath null takes the text-only endpoint.
        if (alipayPath != null && frontPath != null) {
            MultipartBody.Part[] parts = new MultipartBody.Part[2];
            parts[0] = createFilePart("alipayImg", alipayPath);
            parts[1] = createFilePart("frontImg", frontPath);
             observableResponse = apiStores.bindOrUnbindAliPay(parts, realName, alipayStatus);
        } else {
            observableResponse = apiStores.unbindOrUnbindAliPay(realName, alipayStatus);
        }

        subscribe(observableResponse, new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean success) {
                if (view != null) {
                    view.showSwitchStatus(success);
                }
            }
        });

    }
}
