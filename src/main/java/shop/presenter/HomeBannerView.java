/*
 * Gives the banner screen three callbacks: the banner data bean, home class data, and a
 * GoodsRecommenOtherBean list. RecommendView and HomeCategoryView use that same list element type.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassData;

import java.util.List;

public interface HomeBannerView extends ApiView {

    void showBannerList(BannerDataBean bannerDataBean);

    void showHomeClassData(HomeClassData data);

    void showBannerGoods(List<GoodsRecommenOtherBean> beans);
}
