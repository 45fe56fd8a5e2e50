/*
 * Presenter for adding a bank card. queryBankInfo uploads a card photo under the form name bankImg
 * for recognition and hands the parsed BankInfo to the view. submitBankInfo posts the filled-in
 * form map and reports the boolean outcome through showBindResult. The two calls share no state
 * apart from the view and context.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BankInfo;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.mine.contract.BankInfoPresenter;
import app.mine.contract.BankInfoView;

import okhttp3.MultipartBody;

/**
 * 添加银行卡
 */
public class BankCardAddPresenter extends BankInfoPresenter {

    public BankCardAddPresenter(BankInfoView view) {
        super(view);
    }

    @Override
    public void submitBankInfo(Map<String, Object> form) {
        subscribe(apiStores.addBankCard(form), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean success) {
                if (view != null) {
                    view.showBindResult(success);
                }
            }
        });
    }

    @Override
    public void queryBankInfo(String path) {
        // The recognition endpoint takes an array of parts, so the single image is wrapped in a
        // one-element array.
        MultipartBody.Part[] parts = new MultipartBody.Part[1];
        parts[0] = createFilePart("bankImg", path);
        subscribe(apiStores.identifyBankCard(parts), new ApiObserver<BankInfo>(context, view, true) {
            @Override
            public void onSuccess(BankInfo bean) {
                if (view != null) {
                    view.showBankInfo(bean);
                }
            }
        });
    }

}
