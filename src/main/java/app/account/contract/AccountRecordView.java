/*
 * Declares the callback through which a loaded account record list reaches the screen.
 */
package app.account.contract;

import com.quanedex.hqbossapp.shop.account.model.AccountRecordDataBean;

import app.base.mvp.ApiView;

public interface AccountRecordView extends ApiView {
    void showAccountRecords(AccountRecordDataBean recordListBean);
}
