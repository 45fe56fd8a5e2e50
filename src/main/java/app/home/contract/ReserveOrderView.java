/*
 * Receives the paid reservation order as a ReserveOrderPaySuccessBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.ReserveOrderPaySuccessBean;

/**
 * 预订订单View接口
 */
public interface ReserveOrderView extends ApiView {
    void showReserveOrderPaid(ReserveOrderPaySuccessBean bean);
}
