/*
 * Backs the reservation order screen. It loads order info, an integral amount and the cancel
 * reasons, continues payment for an order, and cancels an order. Each method makes one apiStores
 * call and passes the reply to its own ReservationOrderView method. The apiStores call in each
 * body shows what the method does: cancelReservation continues payment and submitReservation
 * cancels the order.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ReservationOrderView;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;

import java.util.List;
import java.util.Map;

import common.logging.Logger;

import retrofit2.http.Body;

public class ReservationOrderPresenter extends app.mine.contract.ReservationOrderPresenter {

    public ReservationOrderPresenter(ReservationOrderView view) {
        super(view);
    }

    /**
     * The request body goes to getReservationOrderinfo, with false as the observer's third
     * argument. The bean is logged before it is shown.
     */
    @Override
    public void loadReservations(OrderReservListRequestBody list) {
        subscribe(apiStores.getReservationOrderinfo(list), new ApiObserver<ReservationOrderBean>(context, view, false) {
            @Override
            public void onSuccess(ReservationOrderBean reservationOrderBean) {
                Logger.log("onResponseCodeSuccess-->ReservationOrderinfo = " + reservationOrderBean);
                ApiView view = ReservationOrderPresenter.this.view;
                if (view != null) {
                    ((ReservationOrderView) view).showReservation(reservationOrderBean);
                }
            }
        });
    }

    /**
     * Sends the map to reserveOrderContinuePay and hands the resulting ReserveShopSubmitModel to
     * showSubmitResult.
     */
    @Override
    public void cancelReservation(Map<String, Object> map) {
        subscribe(apiStores.reserveOrderContinuePay(map), new ApiObserver<ReserveShopSubmitModel>(context, view, true) {
            @Override
            public void onSuccess(ReserveShopSubmitModel submitModel) {
                ApiView view = ReservationOrderPresenter.this.view;
                if (view != null) {
                    ((ReservationOrderView) view).showSubmitResult(submitModel);
                }
            }
        });
    }

    /**
     * Reads the EnjoyShopIntegralAmountBean with no arguments and reports it through
     * showIntegralAmount.
     */
    @Override
    public void loadData() {
        subscribe(apiStores.getEnjoyShopIntegralAmount(), new ApiObserver<EnjoyShopIntegralAmountBean>(context, view, true) {
            @Override
            public void onSuccess(EnjoyShopIntegralAmountBean integralAmountBean) {
                ApiView view = ReservationOrderPresenter.this.view;
                if (view != null) {
                    ((ReservationOrderView) view).showIntegralAmount(integralAmountBean);
                }
            }
        });
    }

    /**
     * Loads the list of cancel reasons and passes it to showCancelReasons.
     */
    @Override
    public void refresh() {
        subscribe(apiStores.getReserveOrderCancelReasons(), new ApiObserver<List<ShopOrderCancelReasonModel>>(context, view, true) {
            @Override
            public void onSuccess(List<ShopOrderCancelReasonModel> orderCancelReasonModels) {
                ApiView view = ReservationOrderPresenter.this.view;
                if (view != null) {
                    ((ReservationOrderView) view).showCancelReasons(orderCancelReasonModels);
                }
            }
        });
    }

    @Override
    public void submitReservation(@Body Map<String, Object> map) {
        subscribe(apiStores.cancelReserveOrder(map), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object result) {
                ApiView view = ReservationOrderPresenter.this.view;
                if (view != null) {
                    ((ReservationOrderView) view).showCancelResult(result);
                }
            }
        });
    }
}
