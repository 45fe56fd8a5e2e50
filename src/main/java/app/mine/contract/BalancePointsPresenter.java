/*
 * Abstract presenter for BalancePointsView declaring two record queries: one keyed by merchant,
 * type and shop, and one paged by page index and size.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class BalancePointsPresenter extends ApiPresenter<BalancePointsView> {

    public BalancePointsPresenter(BalancePointsView view) {
        super(view);
    }

    public abstract void queryRecords(String merchantId, String type, String shopId);

    public abstract void queryRecordsPage(String merchantId, String type, String pageIndex, int action, int pageSize);
}
