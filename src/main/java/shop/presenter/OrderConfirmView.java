/*
 * Receives the pre-order ConFirmOrderBean and, after submission, an OrderPayInfoModel, matching
 * the presenter's two calls.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderPayInfoModel;

public interface OrderConfirmView extends ApiView {
    /**
     * 预下单
     * @param model 预下单信息
     */
   void showConfirmOrder(ConFirmOrderBean model);
    /**
     * 提交订单后返回信息
     * @param model 提交订单后返回信息
     */
   void showPayInfo(OrderPayInfoModel model);
}
