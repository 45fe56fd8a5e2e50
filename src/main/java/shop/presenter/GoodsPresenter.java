/*
 * Binds a single map-driven goods load to GoodsView, whose only callback takes a GoodsBean list.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 商品presenter
 */
public abstract class GoodsPresenter extends ApiPresenter<GoodsView> {
    public GoodsPresenter(GoodsView view) {
        super(view);
    }

    /**
     * 可能想要的商品
     *
     * @param map 参数
     */
    public abstract void loadGoods(Map<String, Object> map);
}
