/*
 * Receives MineInfoBean and BindBankCardStatusBean models, two boolean outcomes for switch and
 * bind state, and an error message string, each through its own callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

public interface MineInfoView extends ApiView {

    void showSwitchStatus(boolean value);

    void showBindBankCardStatus(BindBankCardStatusBean value);

    void showBindStatus(boolean value);

    void showMineInfo(MineInfoBean value);

    void showError(String value);
}
