/*
 * Declares one map-driven load of featured offer goods. ZoneGoodsView shows them using the same
 * element type that SpecialZoneView uses.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 优惠商品presenter
 */
public abstract class ZoneGoodsPresenter extends ApiPresenter<ZoneGoodsView> {
    public ZoneGoodsPresenter(ZoneGoodsView view) {
        super(view);
    }

    /**
     * 优惠精选商品
     *
     * @param map 参数
     */
    public abstract void loadZoneGoods(Map<String, Object> map);

}
