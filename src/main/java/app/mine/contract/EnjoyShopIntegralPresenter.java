/*
 * Abstract presenter typed to EnjoyShopIntegralView whose only declared operation is loadData.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class EnjoyShopIntegralPresenter extends ApiPresenter<EnjoyShopIntegralView> {

    public EnjoyShopIntegralPresenter(EnjoyShopIntegralView view) {
        super(view);
    }

    public abstract void loadData();
}
