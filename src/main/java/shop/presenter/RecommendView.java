/*
 * Receives recommended home goods as a GoodsRecommenOtherBean list, the element type the banner
 * and category views also use.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;

import java.util.List;

public interface RecommendView extends ApiView {

    /**
     * 首页推荐商品
     *
     * @param beans
     */
    void showRecommend(List<GoodsRecommenOtherBean> beans);
}
