/*
 * Abstract presenter for WithdrawResultView declaring loadData and a withdraw submit that takes a
 * JSONObject alongside one string.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import org.json.JSONObject;

public abstract class WithdrawResultPresenter extends ApiPresenter<WithdrawResultView> {

    public WithdrawResultPresenter(WithdrawResultView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void submitWithdraw(JSONObject jSONObject, String s);
}
