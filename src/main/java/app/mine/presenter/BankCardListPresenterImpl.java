/*
 * Presenter behind the bank-card list, working with three endpoints. loadData fetches the member's
 * cards for showBankCards, and submitRealName sends the given map to the delete-card endpoint and
 * reports the boolean through showSubmitResult. queryBankCards fetches real-name certification
 * info for showRealName. The calls are independent and share only the view and context.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.mine.contract.RealNameBankCardPresenter;
import app.mine.contract.RealNameBankCardView;

/**
 * 我的银行卡列表
 */
public class BankCardListPresenterImpl extends RealNameBankCardPresenter {

    public BankCardListPresenterImpl(RealNameBankCardView view) {
        super(view);
    }

    @Override
    public void submitRealName(Map<String, Object> requestBody) {
        // Although the contract calls this submitRealName, it deletes a card, and the map passes
        // through unchanged as the request body.
        subscribe(apiStores.deleteBankCard(requestBody), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (view != null) {
                    view.showSubmitResult(aBoolean);
                }
            }
        });
    }

    @Override
    public void loadData() {
        subscribe(apiStores.getBankCardList(), new ApiObserver<List<MyBankCardModel>>(context, view, true) {
            @Override
            public void onSuccess(List<MyBankCardModel> myBankCardModels) {
                if (view != null) {
                    view.showBankCards(myBankCardModels);
                }
            }
        });
    }

    @Override
    public void queryBankCards() {
        subscribe(apiStores.getRealNameCertificateInfo(), new ApiObserver<RealNameInfo>(context, view, false) {
            @Override
            public void onSuccess(RealNameInfo bean) {
                if (view != null) {
                    view.showRealName(bean);
                }
            }
        });
    }
}
