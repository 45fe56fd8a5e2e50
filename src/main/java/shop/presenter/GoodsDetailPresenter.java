/*
 * Defines the goods detail screen's presenter contract, bound to GoodsDetailView. A subclass
 * fetches the detail from an ArrayMap, queries and selects specs, changes quantity, adds to cart
 * or buys now with request objects, and switches the collect state. GoodsDetailView declares
 * callbacks for specs, cart count, collect state and order info.
 */
package shop.presenter;

import android.util.ArrayMap;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.CartAddRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;

/**
 * Subclasses must implement all nine abstract operations. The view is handed to the base class
 * through the constructor.
 */
public abstract class GoodsDetailPresenter extends ApiPresenter<GoodsDetailView> {
    public GoodsDetailPresenter(GoodsDetailView view) {
        super(view);
    }

    /**
     * 获取商品详情
     *
     * @param arrayMap 参数
     */
    public abstract void loadGoodsDetail(ArrayMap<String, Object> arrayMap);

    /**
     * 加入购物
     *
     * @param requestBoy 参数
     */
    public abstract void addToCart(CartAddRequestBoy requestBoy);

    /**
     * Takes the same GoodsOrderRequestBoy type as CartPresenter.submitCartOrder and
     * OrderConfirmPresenter.submitOrder, so detail-page, cart and confirm-page ordering share one
     * request shape.
     */
    public abstract void buyNow(GoodsOrderRequestBoy requestBoy);

    /**
     * 查询商品规格
     *
     * @param goodsId 商品id
     */
    public abstract void queryGoodsSpec(String goodsId);

    /**
     * 选择规格
     *
     * @param specId
     */
    public abstract void selectSpec(String specId, int shopId);

    /**
     * 改变数量
     *
     * @param shopId
     * @param count
     */
    public abstract void changeQuantity(String shopId, int stroe_goods_num, int count);

    /**
     * 补充商品详情参数
     *
     * @param arrayMap
     */
    public abstract void updateGoodsParams(ArrayMap<String, Object> arrayMap);

    /**
     * 收藏
     */
    public abstract void collectGoods();

    /**
     * 取消收藏
     */
    public abstract void cancelCollect();
}
