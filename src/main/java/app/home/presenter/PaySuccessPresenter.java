/*
 * Fetches payment success details for a PaySuccessView and passes the result to showPaySuccess,
 * unless the view is null.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.PaySuccessBaen;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.PaySuccessView;

public class PaySuccessPresenter extends app.home.contract.PaySuccessPresenter {

    public PaySuccessPresenter(PaySuccessView view) {
        super(view);
    }

    @Override
    public void loadWithKey(String key, Map<String, Object> map) {
        // The key and the map both go to getPaySuccessInfo. This passes true as the third
        // ApiObserver argument, where many calls here pass false.
        subscribe(apiStores.getPaySuccessInfo(key, map),
                new ApiObserver<PaySuccessBaen>(context, view, true) {
                    @Override
                    public void onSuccess(PaySuccessBaen success) {
                        if (view != null) {
                            view.showPaySuccess(success);
                        }
                    }
                });
    }
}
