/*
 * Receives a BindBankCardStatusBean and a WithdrawResultBean, each through its own callback; it
 * shares the bank-card status model with MineInfoView.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.WithdrawResultBean;

public interface WithdrawResultView extends ApiView {

    void showBindBankCardStatus(BindBankCardStatusBean value);

    void showWithdrawResult(WithdrawResultBean value);
}
