package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.mine.model.ShopCarBaen;

import java.util.List;

/**
 * The empty cart and the login prompt each have their own callback, separate from showCart, so
 * implementations must handle all three states.
 */
public interface CartView extends ApiView {
    /**
     * 显示购物车商品
     * @param carBaen
     */
    void showCart(ShopCarBaen carBaen);
    /**
     * 确认订单页面数据
     * @param beans
     */
    void showConfirmOrder(ConFirmOrderBean beans);
    /**
     * 显示商品规格
     * @param specs
     */
    void showSpecs(List<GoodsSpecBean> specs);

    /**
     * 显示编辑状态
     * @param state true 完成 false 编辑
     */
    void showEditState(Boolean state);

    /**
     * 显示空购物车
     */
    void showEmptyCart();

    /**
     * 显示登录提示
     */
    void showLoginPrompt();
}
