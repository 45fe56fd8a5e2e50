/*
 * Abstract presenter for RealNameBankCardView declaring loadData, a parameterless bank-card query,
 * and a real-name submit that takes a Map of request fields.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class RealNameBankCardPresenter extends ApiPresenter<RealNameBankCardView> {

    public RealNameBankCardPresenter(RealNameBankCardView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void queryBankCards();

    public abstract void submitRealName(Map<String, Object> requestMap);
}
