/*
 * Abstract presenter contract for account records: subclasses fetch records of a given type with a
 * parameter map and report them to an AccountRecordView.
 */
package app.account.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

public abstract class BaseAccountRecordPresenter extends ApiPresenter<AccountRecordView> {
    public BaseAccountRecordPresenter(AccountRecordView view) {
        super(view);
    }

    public abstract void loadAccountRecords(String type, Map<String, Object> params);
}
