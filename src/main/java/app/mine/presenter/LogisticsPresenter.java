/*
 * Fetches logistics details for the query parameters the caller supplies in a map and shows the
 * result through showLogisticsDetail on the attached LogisticsDetailView.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.LogisticsDetailPresenter;
import app.mine.contract.LogisticsDetailView;

public class LogisticsPresenter extends LogisticsDetailPresenter {
    public LogisticsPresenter(LogisticsDetailView view) {
        super(view);
    }

    @Override
    public void loadLogistics(Map<String, Object> map) {
        ApiObserver<LogisticsDetailModel> disposableObserver = new ApiObserver<LogisticsDetailModel>(context, view, false) {
            @Override
            public void onSuccess(LogisticsDetailModel data) {
                ApiView view = LogisticsPresenter.this.view;
                if (view != null) {
                    ((LogisticsDetailView) view).showLogisticsDetail(data);
                }
            }
        };
        // The map is handed to getLogisticsDetail as given, so the keys it needs are set by the
        // caller, not here.
        subscribe(apiStores.getLogisticsDetail(map), disposableObserver);
    }
}
