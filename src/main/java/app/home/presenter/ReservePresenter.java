/*
 * Backs a ConsumeTypeView for booking a shop. One method submits a reserve order built from a
 * caller map. The other loads a shop's available times and consumption types by shop id. Each
 * result reaches the view only when it is not null.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.ConsumeTypePresenter;
import app.home.contract.ConsumeTypeView;

public class ReservePresenter extends ConsumeTypePresenter {

    public ReservePresenter(ConsumeTypeView view) {
        super(view);
    }

    @Override
    public void loadByParams(Map<String, Object> map) {
        // The submission passes true as the third ApiObserver argument, while the lookup below
        // passes false. The returned ReserveShopSubmitModel goes to showReserveSubmit.
        subscribe(apiStores.submitReserveOrder(map), new ApiObserver<ReserveShopSubmitModel>(context, view, true) {
            @Override
            public void onSuccess(ReserveShopSubmitModel model) {
                if (view != null) {
                    view.showReserveSubmit(model);
                }
            }
        });
    }

    @Override
    public void loadByName(String shopId) {
        // The value is a shop id, despite the method name, and is passed unchanged to
        // getShopTimeAndType.
        subscribe(apiStores.getShopTimeAndType(shopId), new ApiObserver<AlaConsumeTypeBaen>(context, view, false) {
            @Override
            public void onSuccess(AlaConsumeTypeBaen alaConsumeTypeBaen) {
                if (view != null) {
                    view.showConsumeType(alaConsumeTypeBaen);
                }
            }
        });
    }
}
