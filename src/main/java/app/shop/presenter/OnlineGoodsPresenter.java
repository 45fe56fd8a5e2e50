/*
 * Loads an online store's goods with caller-built parameters and shows them through showShopGoods
 * on success. It calls the same endpoint as GoodsListPresenter but passes false as the observer's
 * third argument.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.ShopGoodsPresenter;
import shop.presenter.ShopGoodsView;

public class OnlineGoodsPresenter extends ShopGoodsPresenter {

    public OnlineGoodsPresenter(ShopGoodsView view) {
        super(view);
    }

    @Override
    public void loadShopGoods(Map<String, Object> params, boolean isLoad) {
        subscribe(apiStores.getOnlineStoreGoodsList(params), new ApiObserver<List<GoodsBean>>(context, view, false) {
            @Override
            public void onSuccess(List<GoodsBean> bannerBeans) {
                if (view != null) {
                    view.showShopGoods(bannerBeans);
                }
            }
        });
    }
}
