/*
 * Declares the store page's operations: store info by goods id, goods classes from a parameter
 * map, and following a store by favorite id. StoreView has callbacks for store info, goods classes
 * and share data.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 商家店铺Presenter
 */
public abstract class StorePresenter extends ApiPresenter<StoreView> {
    
    public StorePresenter(StoreView view) {
        super(view);
    }

    /**
     * 获取店铺信息
     *
     * @param goodsId 商品 ID
     */
    public abstract void loadStoreInfo(String goodsId);

    /**
     * 获取店铺商品分类
     *
     * @param map 请求参数
     */
    public abstract void loadStoreGoods(Map<String, Object> map);


    public abstract void followStore(String favoriteId);
}
