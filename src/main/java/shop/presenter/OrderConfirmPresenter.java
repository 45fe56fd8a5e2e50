/*
 * Declares the order confirm flow. prepareOrder pre-settles the order from a parameter map, and
 * submitOrder sends a GoodsOrderRequestBoy. OrderConfirmView has one callback for each of these
 * two steps.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;

import java.util.Map;

public abstract class OrderConfirmPresenter extends ApiPresenter<OrderConfirmView> {
   public  OrderConfirmPresenter(OrderConfirmView view){super(view);}

   /**
    * 提交订单
    * @param requestBoy 订单参数
    */
   public abstract void submitOrder(GoodsOrderRequestBoy requestBoy);

   /**
    * 订单预结算
    * @param map 结算参数
    */
   public abstract void prepareOrder(Map<String,Object> map);
}
