/*
 * Presenter that loads the followed-store list for a caller-built request body, forwarded
 * unchanged, and hands the list to showConcernStores.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.ConcernStoreBean;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.mine.contract.ConcernStorePresenter;
import app.mine.contract.ConcernStoreView;
import com.orhanobut.logger.Logger;

public class ConcernPresenterImpl extends ConcernStorePresenter {

    public ConcernPresenterImpl(ConcernStoreView view) {
        super(view);
    }

    @Override
    public void loadConcernStores(OrderReservListRequestBody listRequestBody, boolean isRefresh) {
        // isRefresh is passed straight through as ApiObserver's third argument, so the caller
        // picks that flag per request, whereas the other presenters fix it in code.
        subscribe(apiStores.getConcernStoreList(listRequestBody), new ApiObserver<List<ConcernStoreBean>>(context, view, isRefresh) {
            @Override
            public void onSuccess(List<ConcernStoreBean> model) {
                Logger.d("onResponseCodeSuccess-->ReservationOrderinfo = " + model);
                if (view != null) {
                    view.showConcernStores(model);
                }
            }
        });
    }
}
