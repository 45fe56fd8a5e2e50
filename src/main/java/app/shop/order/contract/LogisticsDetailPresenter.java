/*
 * Declares a logistics detail presenter that takes a parameter map. Its view is
 * app.mine.contract.LogisticsDetailView, because that import shadows this package's type of the
 * same name.
 */
package app.shop.order.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;
import app.mine.contract.LogisticsDetailView;

/**
 * 类描述：物流详情Presenter
 *
 */
public abstract class LogisticsDetailPresenter extends ApiPresenter<LogisticsDetailView> {

    public LogisticsDetailPresenter(LogisticsDetailView view) {
        super(view);
    }

    public abstract void loadLogisticsDetail(Map<String, Object> params);
}
