/*
 * Loads the invite list for a request body and shows it on InviteListView.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.InviteListPresenter;
import app.mine.contract.InviteListView;
import com.quanedex.hqbossapp.mine.model.InviteBean;
import com.quanedex.hqbossapp.mine.model.InviteRequestBody;

import java.util.List;

import common.logging.Logger;

public class InvitePresenter extends InviteListPresenter {

    public InvitePresenter(InviteListView view) {
        super(view);
    }

    /**
     * Passes the request body to getInviteList unchanged. isShowLoading becomes the observer's
     * third argument, so the caller picks it per call. The returned list is logged in full before
     * it is shown.
     */
    @Override
    public void submitInvite(InviteRequestBody requestBody, boolean isShowLoading) {
        subscribe(apiStores.getInviteList(requestBody), new ApiObserver<List<InviteBean>>(context, view, isShowLoading) {
            @Override
            public void onSuccess(List<InviteBean> inviteBeans) {
                Logger.log("onResponseCodeSuccess-->getRecommendStoreList = " + inviteBeans);
                ApiView view = InvitePresenter.this.view;
                if (view != null) {
                    ((InviteListView) view).showInviteList(inviteBeans);
                }
            }
        });
    }
}
