/*
 * Lists the callbacks the goods detail screen offers its presenter: goods info, spec list, cart
 * count, a 1/0 collect state, order info, a plain message, default address list, share info and
 * collection groups.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsInfoBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;

import java.util.List;

/**
 * 商品详情
 */
public interface GoodsDetailView extends ApiView {
    /**
     * 显示商品详情
     *
     * @param bean
     */
    void showGoodsInfo(GoodsInfoBean bean);

    /**
     * 显示商品规格
     *
     * @param specs
     */
    void showGoodsSpecs(List<GoodsSpecBean> specs);

    /**
     * 显示购物车数量
     *
     * @param count
     */
    void showCartCount(Integer count);

    /**
     * 显示商品收藏状态
     *
     * @param state 1 已收藏 0 未收藏
     */
    void showCollectState(int state);

    /**
     * Receives the same ConFirmOrderBean type that CartView.showConfirmOrder and
     * OrderConfirmView.showConfirmOrder take, so an order summary can also be shown from the
     * detail page.
     */
    void showOrderInfo(ConFirmOrderBean bean);

    void showMessage2(String msg);

    /**
     * 显示默认地址
     *
     * @param list
     */
    void showAddressList(List<AddressBean> list);

    /**
     * 显示分享信息
     *
     * @param bean
     */
    void showShareInfo(ShareGoodsBean bean);

    /**
     * Takes ShopCollectionBean items, the same element type that CollectionView.showCollectionList
     * receives.
     */
    void showCollections(List<ShopCollectionBean> groups);
}
