/*
 * Pages through activation codes: queryActivationCodes forwards the page number and size to
 * getMineActivationCodeList and passes each page's bean to showActivationCode.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.MineActivationCodeBean;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.MineActivationCodeView;

public class MineActivationCodePresenter extends app.mine.contract.MineActivationCodePresenter {
    public MineActivationCodePresenter(MineActivationCodeView view) {
        super(view);
    }

    @Override
    public void queryActivationCodes(int pageNo, int pageSize) {
        // Unlike the list loaders that pass false, this observer is built with true as its third
        // argument; what that flag controls is decided inside ApiObserver.
        ApiObserver<MineActivationCodeBean> disposableObserver = new ApiObserver<MineActivationCodeBean>(context, view, true) {
            @Override
            public void onSuccess(MineActivationCodeBean data) {
                ApiView view = MineActivationCodePresenter.this.view;
                if (view != null) {
                    ((MineActivationCodeView) view).showActivationCode(data);
                }
            }
        };
        subscribe(apiStores.getMineActivationCodeList(pageNo, pageSize), disposableObserver);
    }
}
