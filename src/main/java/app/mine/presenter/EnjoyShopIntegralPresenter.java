/*
 * Requests the enjoy-shop points amount, logs the raw response, then hands it to
 * showIntegralAmount on the attached EnjoyShopIntegralView.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.EnjoyShopIntegralView;
import common.logging.Logger;

public class EnjoyShopIntegralPresenter extends app.mine.contract.EnjoyShopIntegralPresenter {
    public EnjoyShopIntegralPresenter(EnjoyShopIntegralView view) {
        super(view);
    }

    @Override
    public void loadData() {
        ApiObserver<EnjoyShopIntegralAmountBean> disposableObserver = new ApiObserver<EnjoyShopIntegralAmountBean>(context, view, false) {
            @Override
            public void onSuccess(EnjoyShopIntegralAmountBean data) {
                // The log line runs before the null check, so the response is logged even when no
                // view remains to show it.
                Logger.log("onResponseCodeSuccess-->getEnjoyShopIntegralAmount = " + data);

                // The view is looked up late here as in the other presenters, and a null view
                // skips the display.
                ApiView view = EnjoyShopIntegralPresenter.this.view;
                if (view != null) {
                    ((EnjoyShopIntegralView) view).showIntegralAmount(data);
                }
            }
        };
        subscribe(apiStores.getEnjoyShopIntegralAmount(), disposableObserver);
    }
}
