/*
 * Declares one store-goods load from a parameter map, with isReset choosing a reset refresh.
 * ShopGoodsView declares a single GoodsBean list callback.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 商家店铺商品Presenter
 */
public abstract class ShopGoodsPresenter extends ApiPresenter<ShopGoodsView> {

    public ShopGoodsPresenter(ShopGoodsView view) {
        super(view);
    }

    /**
     * 请求店铺商品
     *
     * @param map     请求参数
     * @param isReset 是否重置刷新
     */
    public abstract void loadShopGoods(Map<String, Object> map, boolean isReset);
}
