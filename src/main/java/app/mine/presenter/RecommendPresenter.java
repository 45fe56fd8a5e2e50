/*
 * Feeds the recommendation screen from three independent requests: the invited member list, the
 * recommendation count and the user's profile. Each request passes false as the observer's third
 * argument and reports through its own RecommendView method, so none depends on another having run
 * first.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.RecommendView;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.RecommendMemberBean;
import com.quanedex.hqbossapp.mine.model.RecommendNumberBean;

import java.util.List;

public class RecommendPresenter extends app.mine.contract.RecommendPresenter {

    public RecommendPresenter(RecommendView view) {
        super(view);
    }

    /**
     * The recommend string is passed as the single argument of queryInviteMemberList, and the
     * member list goes to showRecommendMembers.
     */
    @Override
    public void queryRecommend(String recommend) {
        subscribe(apiStores.queryInviteMemberList(recommend), new ApiObserver<List<RecommendMemberBean>>(context, view, false) {
            @Override
            public void onSuccess(List<RecommendMemberBean> recommendMemberBeans) {
                ApiView view = RecommendPresenter.this.view;
                if (view != null) {
                    ((RecommendView) view).showRecommendMembers(recommendMemberBeans);
                }
            }
        });
    }

    /**
     * Takes no arguments and shows the RecommendNumberBean through showRecommendNumber.
     */
    @Override
    public void loadData() {
        subscribe(apiStores.myRecommendNumber(), new ApiObserver<RecommendNumberBean>(context, view, false) {
            @Override
            public void onSuccess(RecommendNumberBean recommendNumberBean) {
                ApiView view = RecommendPresenter.this.view;
                if (view != null) {
                    ((RecommendView) view).showRecommendNumber(recommendNumberBean);
                }
            }
        });
    }

    /**
     * Reloads the profile via requestMineInfo, the same endpoint MineInfoPresenter uses, and
     * reports it through showMineInfo. It does not reload the member list or the count.
     */
    @Override
    public void refresh() {
        subscribe(apiStores.requestMineInfo(), new ApiObserver<MineInfoBean>(context, view, false) {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                ApiView view = RecommendPresenter.this.view;
                if (view != null) {
                    ((RecommendView) view).showMineInfo(mineInfoBean);
                }
            }
        });
    }
}
