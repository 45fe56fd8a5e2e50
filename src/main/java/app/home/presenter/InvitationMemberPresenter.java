/*
 * Implements InterestingEvalPresenter with two calls. loadEvaluation sends a string to
 * getInvitationMember and passes the returned like-list entries to showLikeList. loadEvaluationMap
 * sends a request map to getSimilarShop and passes the shop list to showEvaluationShops. Neither
 * method keeps state, and each delivers its result only when the view reference is non-null.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.InterestingEvalPresenter;
import app.home.contract.InterestingEvalView;

public class InvitationMemberPresenter extends InterestingEvalPresenter {

    public InvitationMemberPresenter(InterestingEvalView view) {
        super(view);
    }

    @Override
    public void loadEvaluation(String reqBody) {
        // The string argument goes to getInvitationMember unchanged, and the response type is the
        // nested LikeListBean list rather than the whole detail bean.
        subscribe(apiStores.getInvitationMember(reqBody),
                new ApiObserver<List<InterestingEvaluationDetailBean.LikeListBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<InterestingEvaluationDetailBean.LikeListBean> result) {
                        if (view != null) {
                            view.showLikeList(result);
                        }
                    }
                });
    }

    @Override
    public void loadEvaluationMap(Map<String, Object> reqBody) {
        // This is the same getSimilarShop call as in BusinessCategoryPresenter, delivered here to
        // showEvaluationShops.
        subscribe(apiStores.getSimilarShop(reqBody),
                new ApiObserver<List<RecommenShopBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<RecommenShopBean> result) {
                        if (view != null) {
                            view.showEvaluationShops(result);
                        }
                    }
                });
    }
}
