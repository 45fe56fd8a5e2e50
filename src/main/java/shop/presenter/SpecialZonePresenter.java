/*
 * Declares one map-driven load for the special-offer zone. SpecialZoneView takes a
 * SpecialCommodityZoneGoodsBean list.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 特惠专区presenter
 */
public abstract class SpecialZonePresenter extends ApiPresenter<SpecialZoneView> {

    public SpecialZonePresenter(SpecialZoneView view) {
        super(view);
    }

    /**
     * 请求优惠信息
     *
     * @param map 参数
     */
    public abstract void loadSpecialZoneGoods(Map<String, Object> map);

}
