/*
 * Declares a LogisticsCompanyView presenter whose single no-argument method,
 * loadLogisticsCompanies, subclasses implement.
 */
package app.shop.order.contract;

import app.base.mvp.ApiPresenter;

/**
 * 物流公司Presenter
 */
public abstract class LogisticsCompanyPresenter extends ApiPresenter<LogisticsCompanyView> {

    public LogisticsCompanyPresenter(LogisticsCompanyView view) {
        super(view);
    }

    public abstract void loadLogisticsCompanies();
}
