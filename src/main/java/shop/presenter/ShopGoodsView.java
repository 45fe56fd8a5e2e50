package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;

import java.util.List;

/**
 * 商家店铺商品View
 */
public interface ShopGoodsView extends ApiView {
    /**
     * 店铺商品
     *
     * @param model 店铺商品
     */
    void showShopGoods(List<GoodsBean> model);
}
