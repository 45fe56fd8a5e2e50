/*
 * Gives the goods screen one callback, which takes a GoodsBean list.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;

import java.util.List;

/**
 * 商品view
 */
public interface GoodsView extends ApiView {
    void showGoods(List<GoodsBean> models);
}
