/*
 * Receives the like entries nested in InterestingEvaluationDetailBean and a list of shops as
 * RecommenShopBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;

/**
 * 有趣评价View接口
 */
public interface InterestingEvalView extends ApiView {
    void showLikeList(List<InterestingEvaluationDetailBean.LikeListBean> list);

    void showEvaluationShops(List<RecommenShopBean> list);
}
