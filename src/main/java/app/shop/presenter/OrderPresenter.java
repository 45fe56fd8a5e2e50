/*
 * Runs the two server steps of order confirmation. submitOrder posts the order body and returns a
 * ConFirmOrderBean to showConfirmOrder. prepareOrder sends the caller's map to submitGoodsOrder
 * and returns payment details to showPayInfo. The two methods share no state, so the caller
 * decides the order in which they run.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderPayInfoModel;

import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.OrderConfirmPresenter;
import shop.presenter.OrderConfirmView;

public class OrderPresenter extends OrderConfirmPresenter {

    public OrderPresenter(OrderConfirmView shopConfirmOrderFragment) {
        super(shopConfirmOrderFragment);
    }

    @Override
    public void submitOrder(GoodsOrderRequestBoy requestBody) {
        subscribe(apiStores.getGoodsOrder(requestBody), new ApiObserver<ConFirmOrderBean>(context, view, false) {

            @Override
            public void onSuccess(ConFirmOrderBean bean) {
                if (view != null) {
                    view.showConfirmOrder(bean);
                }
            }
        });
    }

    @Override
    public void prepareOrder(Map<String, Object> requestMap) {
        subscribe(apiStores.submitGoodsOrder(requestMap), new ApiObserver<OrderPayInfoModel>(context, view, true) {
            @Override
            public void onSuccess(OrderPayInfoModel model) {
                if (view != null) {
                    view.showPayInfo(model);
                }
            }
        });
    }
}
