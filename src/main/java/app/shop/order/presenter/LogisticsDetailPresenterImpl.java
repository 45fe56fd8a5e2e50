/*
 * Sends the caller's parameter map as one logistics detail request and hands the decoded
 * LogisticsDetailModel to the view. Through the import, that view is
 * app.mine.contract.LogisticsDetailView.
 */
package app.shop.order.presenter;

import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.shop.order.contract.LogisticsDetailPresenter;
import app.mine.contract.LogisticsDetailView;

public class LogisticsDetailPresenterImpl extends LogisticsDetailPresenter {

    public LogisticsDetailPresenterImpl(LogisticsDetailView view) {
        super(view);
    }

    @Override
    public void loadLogisticsDetail(Map<String, Object> params) {
        // params is passed unchanged, so the caller must put in every query key.
        subscribe(apiStores.getLogisticsDetail(params), new ApiObserver<LogisticsDetailModel>(context, view, false) {
            @Override
            public void onSuccess(LogisticsDetailModel data) {
                if (view != null) {
                    view.showLogisticsDetail(data);
                }
            }
        });
    }

}
