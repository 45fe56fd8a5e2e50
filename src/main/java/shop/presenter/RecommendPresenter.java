/*
 * Declares one recommendation load taking a ShopHomeRequestBoy and an isReset flag, the same flag
 * name that ShopGoodsPresenter documents as reset refresh.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

public abstract class RecommendPresenter extends ApiPresenter<RecommendView> {

    public RecommendPresenter(RecommendView view) {
        super(view);
    }

    /**
     * 请求首页推荐商品
     *
     * @param requestBoy
     */
    public abstract void loadRecommend(ShopHomeRequestBoy requestBoy,boolean isReset);
}
