/*
 * View contract with three separate callbacks, one each for a MineInfoBean, a list of
 * RecommendMemberBean entries, and a RecommendNumberBean result.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.RecommendMemberBean;
import com.quanedex.hqbossapp.mine.model.RecommendNumberBean;

import java.util.List;

public interface RecommendView extends ApiView {

    void showMineInfo(MineInfoBean value);

    void showRecommendMembers(List<RecommendMemberBean> value);

    void showRecommendNumber(RecommendNumberBean value);
}
