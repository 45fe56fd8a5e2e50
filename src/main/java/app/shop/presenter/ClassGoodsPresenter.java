/*
 * Fills a recommendation list from the class-data endpoint. loadRecommend sends the request body
 * to getEnjoyShoppingClassData and passes the returned goods list to the view's showRecommend.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

import java.util.List;

import app.base.mvp.ApiObserver;
import shop.presenter.RecommendPresenter;
import shop.presenter.RecommendView;

public class ClassGoodsPresenter extends RecommendPresenter {

    public ClassGoodsPresenter(RecommendView categoryGoodsFragment) {
        super(categoryGoodsFragment);
    }

    @Override
    public void loadRecommend(ShopHomeRequestBoy requestBoy, boolean showPage) {
        // showPage is forwarded as the observer's third argument. The view check stops the
        // callback from touching a view that has become null before the answer arrived.
        subscribe(apiStores.getEnjoyShoppingClassData(requestBoy),
                new ApiObserver<List<GoodsRecommenOtherBean>>(context, view, showPage) {

                    @Override
                    public void onSuccess(List<GoodsRecommenOtherBean> homeBeans) {
                        if (view != null) {
                            view.showRecommend(homeBeans);
                        }
                    }
                });
    }
}
