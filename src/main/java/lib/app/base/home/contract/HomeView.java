/*
 * Receives the home page results, one method per HomePresenter request: page data, new-member
 * package, recommended shops, unread message count and the gift claim.
 */
package lib.app.base.home.contract;

import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;

import app.base.mvp.ApiView;

/**
 * 首页
 */
public interface HomeView extends ApiView {

    void showHomeData(HomeBean homeBean);

    void showMemberInfo(MemberPackageBaen memberPackageBaen);

    void showRecommendShops(List<RecommenShopBean> shops);

    void updateMessageCount(Integer messageCount);

    /**
     * 领取新人礼包的结果
     */
    void onGiftReceived(Boolean receiveResult);
}
