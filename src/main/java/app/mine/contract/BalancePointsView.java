/*
 * View contract with two result callbacks, one for a BalancesOrIntegralRecordBean and one for a
 * BalancesOrIntegralObtainUseBean, each taking the model directly.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralObtainUseBean;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralRecordBean;

public interface BalancePointsView extends ApiView {

    void showRecords(BalancesOrIntegralRecordBean value);

    void showObtainUse(BalancesOrIntegralObtainUseBean value);
}
