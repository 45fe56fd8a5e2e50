/*
 * Requests the bank card list from getMyBankCardList with no arguments and passes the returned
 * list, unchanged, to showBankCards on the attached BankCardListView.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BankCardModel;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.BankCardListView;

public class BankCardListPresenter extends app.mine.contract.BankCardListPresenter {
    public BankCardListPresenter(BankCardListView view) {
        super(view);
    }

    @Override
    public void loadData() {
        ApiObserver<List<BankCardModel>> disposableObserver = new ApiObserver<List<BankCardModel>>(context, view,
                false) {
            @Override
            public void onSuccess(List<BankCardModel> data) {
                // Looked up at callback time; if the presenter has no view by then, the list is
                // discarded.
                ApiView view = BankCardListPresenter.this.view;
                if (view != null) {
                    ((BankCardListView) view).showBankCards(data);
                }
            }
        };
        subscribe(apiStores.getMyBankCardList(), disposableObserver);
    }
}
