package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;

import java.util.List;

/**
 * 优惠商品view
 */
public interface ZoneGoodsView extends ApiView {
    /**
     * 请求优惠信息
     *
     * @param models 优惠商品信息
     */
    void showZoneGoods(List<SpecialCommodityZoneGoodsBean> models);
}
