/*
 * Fetches the details shown after a reserve order is paid. The caller's map is sent to the server,
 * and the bean that comes back goes to the ReserveOrderView.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.ReserveOrderPaySuccessBean;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.ReserveOrderPresenter;
import app.home.contract.ReserveOrderView;

public class ReserveOrderPayPresenter extends ReserveOrderPresenter {

    public ReserveOrderPayPresenter(ReserveOrderView view) {
        super(view);
    }

    @Override
    public void loadReserveOrder(Map<String, Object> map) {
        // Passes true as the third ApiObserver argument. The bean is dropped when no view is
        // attached.
        subscribe(apiStores.getReserveOrderPaySuccessInfo(map),
                new ApiObserver<ReserveOrderPaySuccessBean>(context, view, true) {
                    @Override
                    public void onSuccess(ReserveOrderPaySuccessBean bean) {
                        if (view != null) {
                            view.showReserveOrderPaid(bean);
                        }
                    }
                });
    }
}
