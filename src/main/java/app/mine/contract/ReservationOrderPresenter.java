/*
 * Abstract presenter for ReservationOrderView declaring loadData and refresh, a list load from an
 * OrderReservListRequestBody, and cancel and submit calls that each take a Map of request fields.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;

import java.util.Map;

public abstract class ReservationOrderPresenter extends ApiPresenter<ReservationOrderView> {

    public ReservationOrderPresenter(ReservationOrderView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void refresh();

    public abstract void loadReservations(OrderReservListRequestBody requestBody);

    public abstract void cancelReservation(Map<String, Object> requestMap);

    public abstract void submitReservation(Map<String, Object> requestMap);
}
