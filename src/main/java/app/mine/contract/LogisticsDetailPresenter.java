/*
 * Abstract presenter for LogisticsDetailView whose single load takes a Map of request parameters.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class LogisticsDetailPresenter extends ApiPresenter<LogisticsDetailView> {

    public LogisticsDetailPresenter(LogisticsDetailView view) {
        super(view);
    }

    public abstract void loadLogistics(Map<String, Object> hashMap);
}
