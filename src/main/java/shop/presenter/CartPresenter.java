/*
 * Declares the cart screen's presenter contract, bound to CartView through the ApiPresenter type
 * parameter. A subclass loads the cart from a parameter map, deletes items described by a
 * JSONObject, switches edit mode on and off, changes item quantities and submits an order.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;

import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract: a subclass supplies every operation below. Each call takes a different parameter
 * shape: a Map for loading, a JSONObject for deletion, a request object for ordering, and an id
 * with a count for quantity.
 */
public abstract class CartPresenter extends ApiPresenter<CartView> {

    public CartPresenter(CartView view) {
        super(view);
    }

    /**
     * 请求购物车列表
     *
     * @param arrayMap
     */
    public abstract void loadCart(Map<String, Object> arrayMap);

    /**
     * 删除购物车商品
     *
     * @param jsonObject
     */
    public abstract void deleteCartItems(JSONObject jsonObject);

    /**
     * 编辑购物车
     */
    public abstract void editCart();

    /**
     * 编辑完成
     */
    public abstract void finishEdit();

    /**
     * 提交购物车订单
     *
     * @param requestBoy
     */
    public abstract void submitCartOrder(GoodsOrderRequestBoy requestBoy);
    /**
     * 更新购物车商品数量
     * @param shopId
     * @param count
     */
    public abstract void updateCartItem(String shopId, int count);

}
