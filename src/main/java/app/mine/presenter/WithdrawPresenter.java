/*
 * Handles bank-card withdrawal for WithdrawResultView. loadData asks whether a bank card is bound
 * and shows that status. submitWithdraw sends an encrypted withdrawal request for a given card id
 * and shows the WithdrawResultBean reply. The two calls share no state, so this class does not
 * itself make the status check run before a withdrawal.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.WithdrawResultBean;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.WithdrawResultPresenter;
import app.mine.contract.WithdrawResultView;
import app.ui.helpers.AesCipherUtil;

import org.json.JSONObject;

public class WithdrawPresenter extends WithdrawResultPresenter {
    public WithdrawPresenter(WithdrawResultView view) {
        super(view);
    }

    @Override
    public void submitWithdraw(JSONObject jsonObject, String cardId) {
        // The request body is sent encrypted as a single "paramStr" value
        String encrypt = AesCipherUtil.encrypt(jsonObject.toString());

        Map<String, Object> params = new HashMap<>(1);
        params.put("paramStr", encrypt);

        ApiObserver<WithdrawResultBean> disposableObserver = new ApiObserver<WithdrawResultBean>(context, view, true) {
            @Override
            public void onSuccess(WithdrawResultBean data) {
                ApiView view = WithdrawPresenter.this.view;
                if (view != null) {
                    ((WithdrawResultView) view).showWithdrawResult(data);
                }
            }
        };
        // The card id is passed to withdrawByBankCard as its own argument, apart from the
        // encrypted paramStr map.
        subscribe(apiStores.withdrawByBankCard(cardId, params), disposableObserver);
    }

    @Override
    public void loadData() {
        // Unlike submitWithdraw, this status load passes false as the observer's third argument.
        ApiObserver<BindBankCardStatusBean> disposableObserver = new ApiObserver<BindBankCardStatusBean>(context, view, false) {
            @Override
            public void onSuccess(BindBankCardStatusBean data) {
                ApiView view = WithdrawPresenter.this.view;
                if (view != null) {
                    ((WithdrawResultView) view).showBindBankCardStatus(data);
                }
            }
        };
        subscribe(apiStores.getBindBankCardStatus(), disposableObserver);
    }

}
