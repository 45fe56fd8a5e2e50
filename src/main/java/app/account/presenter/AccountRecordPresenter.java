/*
 * Fetches the income and expense record list for a type and a parameter map, then hands the result
 * to the attached AccountRecordView. The request goes through the inherited subscribe and
 * apiStores, and the ApiObserver is given the context and view. Only onSuccess is overridden, so
 * other outcomes are left to ApiObserver.
 */
package app.account.presenter;

import com.quanedex.hqbossapp.shop.account.model.AccountRecordDataBean;

import java.util.Map;

import app.account.contract.AccountRecordView;
import app.account.contract.BaseAccountRecordPresenter;
import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;

public class AccountRecordPresenter extends BaseAccountRecordPresenter {
    public AccountRecordPresenter(AccountRecordView view) {
        super(view);
    }

    @Override
    public void loadAccountRecords(String type, Map<String, Object> params) {
        subscribe(apiStores.getAccountIncomeExpendRecordList(type, params), new ApiObserver<AccountRecordDataBean>(context, view, false) {
            @Override
            public void onSuccess(AccountRecordDataBean accountRecordDataBean) {
                // Reads the presenter's current view rather than the one given to the observer; if
                // that view is null when the response arrives, the records are dropped.
                ApiView view = AccountRecordPresenter.this.view;
                if (view != null) {
                    ((AccountRecordView) view).showAccountRecords(accountRecordDataBean);
                }
            }
        });
    }
}
