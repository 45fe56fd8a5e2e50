/*
 * Fetches the current member's gift-bag repurchase list and shows it on a RepurchaseView. The
 * member id is read from HqConfig each time rather than passed in by the caller.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.OpenRepurchaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.home.contract.RepurchaseView;

public class RepurchasePresenter extends app.home.contract.RepurchasePresenter {

    public RepurchasePresenter(RepurchaseView view) {
        super(view);
    }

    @Override
    public void refreshRepurchase() {
        // A single-entry map holding only memberId is the whole request. Callers cannot add other
        // parameters.
        Map<String, Object> map = new HashMap<>(1);
        map.put("memberId", HqConfig.getMemberId());
        subscribe(apiStores.getGiftBagRepurchase(map), new ApiObserver<List<OpenRepurchaseModel>>(context, view, false) {
            @Override
            public void onSuccess(List<OpenRepurchaseModel> list) {
                if (view != null) {
                    view.showRepurchase(list);
                }
            }
        });
    }

}
