package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;

import java.util.List;

/**
 * 特惠专区view
 */
public interface SpecialZoneView extends ApiView {
    /**
     * 请求优惠信息
     *
     * @param models 优惠商品信息
     */
    void showSpecialZoneGoods(List<SpecialCommodityZoneGoodsBean> models);
}
