/*
 * Feeds a goods list from four endpoints. Each method sends the given request body and hands the
 * resulting GoodsBean list to the same view method, showFeedGoods. The callbacks carry no sign of
 * which request produced a list, so the view receives them all through one path. Only refreshFeed
 * also hides the loading state and reveals the content area before delivering.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

import java.util.List;

import app.base.mvp.ApiObserver;
import shop.presenter.GoodsFeedPresenter;
import shop.presenter.GoodsFeedView;

public class GoodsPresenter extends GoodsFeedPresenter {

    public GoodsPresenter(GoodsFeedView shopGoodsFragment) {
        super(shopGoodsFragment);
    }

    @Override
    public void filterFeed(boolean showPage, ShopHomeRequestBoy requestBoy01) {
        subscribe(apiStores.getNewProductsGoods(requestBoy01),
                new ApiObserver<List<GoodsBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsBeans) {
                        if (view != null) {
                            view.showFeedGoods(goodsBeans);
                        }
                    }
                });
    }

    @Override
    public void refreshFeed(boolean showPage, ShopHomeRequestBoy requestBoy) {
        subscribe(apiStores.getEnjoyShoppingHomeRecommenGoodsTwo(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, showPage) {
                    @Override
                    public void onSuccess(List<GoodsBean> shopHomeItemBeans) {
                        if (view != null) {
                            view.hideLoading();
                            view.showContent();
                            view.showFeedGoods(shopHomeItemBeans);

                        }
                    }
                });
    }

    @Override
    public void loadMoreFeed(boolean showPage, ShopHomeRequestBoy requestBoy) {
        subscribe(apiStores.getEnjoyShoppingHomeGoods(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, showPage) {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsBeans) {
                        if (view != null) {
                            view.showFeedGoods(goodsBeans);
                        }
                    }
                });
    }

    @Override
    public void loadGoodsFeed(boolean showLoading, ShopHomeRequestBoy requestBoy) {
        subscribe(apiStores.getEnjoySecondByGoods(requestBoy),
                new ApiObserver<List<GoodsBean>>(context, view, showLoading) {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsBeans) {
                        if (view != null) {
                            view.showFeedGoods(goodsBeans);
                        }
                    }
                });
    }
}
