/*
 * Serves a PayView for self-service recharge. One call submits a recharge and turns the reply into
 * a PayModel. The other fetches the available payment types. Both pass true as the third
 * ApiObserver argument, and both deliver to the view only when it is not null.
 */
package app.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.MapDataPresenter;
import app.home.contract.PayView;
import app.ui.helpers.AesCipherUtil;
import app.ui.helpers.JsonUtils;

public class RechargePresenter extends MapDataPresenter {

    public RechargePresenter(PayView view) {
        super(view);
    }

    @Override
    public void loadBody(Map<String, Object> map) {
        // The reply arrives as a String, not a model. It must be decrypted and parsed before the
        // view can use it.
        subscribe(apiStores.requestRecharge(map), new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    // The reply is first run through AesCipherUtil.decrypt, then parsed as JSON
                    // into a PayModel through a TypeToken. This work only happens when a view is
                    // attached, so no parsing is done once the view is gone.
                    PayModel payModel = JsonUtils.fromJson(AesCipherUtil.decrypt(s), new TypeToken<PayModel>() {
                    }.getType());
                    view.showPay(payModel);
                }
            }
        });
    }

    @Override
    public void refreshBody() {
        // getPayment already returns the typed payment list, so it goes to showCashPayments with
        // no decryption.
        subscribe(apiStores.getPayment(), new ApiObserver<List<PayPageModel.CashPaymentsBean>>(context, view, true) {
            @Override
            public void onSuccess(List<PayPageModel.CashPaymentsBean> paymentsBeans) {
                if (view != null) {
                    view.showCashPayments(paymentsBeans);
                }
            }
        });
    }
}
