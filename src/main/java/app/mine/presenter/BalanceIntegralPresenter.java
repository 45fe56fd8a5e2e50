/*
 * Fetches balance or points data for a user between a start and end time and hands each response
 * to the attached BalancePointsView. queryRecordsPage asks for one page of consumption records,
 * and queryRecords asks for the obtained and used totals over a time range. Each call builds its
 * own ApiObserver and registers it through the inherited subscribe, so the two share no state and
 * can run in either order.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralObtainUseBean;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralRecordBean;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.BalancePointsPresenter;
import app.mine.contract.BalancePointsView;

public class BalanceIntegralPresenter extends BalancePointsPresenter {
    public BalanceIntegralPresenter(BalancePointsView view) {
        super(view);
    }

    @Override
    public void queryRecordsPage(String userId, String startTime, String endTime, int pageNum, int pageSize) {
        ApiObserver<BalancesOrIntegralRecordBean> disposableObserver = new ApiObserver<BalancesOrIntegralRecordBean>(context, view, false) {
            @Override
            public void onSuccess(BalancesOrIntegralRecordBean data) {
                // The view is read from the presenter when the response arrives rather than when
                // the request is made, and a null view means the update is dropped instead of
                // cast.
                ApiView view = BalanceIntegralPresenter.this.view;
                if (view != null) {
                    ((BalancePointsView) view).showRecords(data);
                }
            }
        };
        subscribe(apiStores.getBalancesOrIntegralConsumptionRecordList(userId, startTime, endTime, pageNum, pageSize), disposableObserver);
    }

    @Override
    public void queryRecords(String userId, String startTime, String endTime) {
        ApiObserver<BalancesOrIntegralObtainUseBean> disposableObserver = new ApiObserver<BalancesOrIntegralObtainUseBean>(context, view, false) {
            @Override
            public void onSuccess(BalancesOrIntegralObtainUseBean data) {
                ApiView view = BalanceIntegralPresenter.this.view;
                if (view != null) {
                    ((BalancePointsView) view).showObtainUse(data);
                }
            }
        };
        subscribe(apiStores.getAmountObtainAndUse(userId, startTime, endTime), disposableObserver);
    }
}
