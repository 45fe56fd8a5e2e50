/*
 * Abstract presenter for BankInfoView pairing a query that takes one string with a submit that
 * takes a Map of request fields.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class BankInfoPresenter extends ApiPresenter<BankInfoView> {

    public BankInfoPresenter(BankInfoView view) {
        super(view);
    }

    public abstract void queryBankInfo(String s);

    public abstract void submitBankInfo(Map<String, Object> hashMap);
}
