/*
 * Lists the shop home screen's callbacks: banner data, mine info, a member package, recommended
 * goods, and ShopHomeBean delivered through two separate callbacks.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import java.util.List;

public interface ShopHomeView extends ApiView {
    /**
     * 显示获取banner信息
     *
     * @param bean
     */
    void showBanner(BannerDataBean bean);

    void showMineInfo(MineInfoBean model);

    void showMemberPackage(MemberPackageBaen bean);

    void showRecommendGoods(List<GoodsRecommenBean> beans);

    void showShopHome(ShopHomeBean model);

    /**
     * Takes the same ShopHomeBean as showShopHome. The separate callback lets the screen handle
     * refreshed data apart from the first show.
     */
    void showShopHomeRefresh(ShopHomeBean model);

}
