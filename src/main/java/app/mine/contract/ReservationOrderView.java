/*
 * Receives a ReservationOrderBean, a cancel result typed as Object, a ReserveShopSubmitModel from
 * the home model package, a list of ShopOrderCancelReasonModel, and an
 * EnjoyShopIntegralAmountBean, each through its own callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;

import java.util.List;

public interface ReservationOrderView extends ApiView {

    void showReservation(ReservationOrderBean value);

    void showCancelResult(Object value);

    void showSubmitResult(ReserveShopSubmitModel value);

    void showCancelReasons(List<ShopOrderCancelReasonModel> value);

    void showIntegralAmount(EnjoyShopIntegralAmountBean value);
}
