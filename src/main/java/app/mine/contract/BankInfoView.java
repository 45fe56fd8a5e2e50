/*
 * Receives either the queried BankInfo or a boolean outcome of binding.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BankInfo;

public interface BankInfoView extends ApiView {

    void showBankInfo(BankInfo value);

    void showBindResult(boolean value);
}
