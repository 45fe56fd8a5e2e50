/*
 * Presenter covering a withdraw request, the Alipay binding status and real-name info.
 * handleResult encrypts the given JSON with AesCipherUtil and posts it as paramStr to the withdraw
 * endpoint. loadData fetches the Alipay binding state, and refresh fetches real-name certification
 * info. Each reports to its own BindAlipayView callback.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.BindAlipayBaen;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.mvp.ApiObserver;
import app.mine.contract.BindAlipayPresenter;
import app.mine.contract.BindAlipayView;
import app.ui.helpers.AesCipherUtil;

public class RealNamePresenterImpl extends BindAlipayPresenter {

    public RealNamePresenterImpl(BindAlipayView view) {
        super(view);
    }

    @Override
    public void handleResult(JSONObject accountNumber) {
        // The whole JSON object is serialized with toString before encryption, so the server
        // receives one encrypted string rather than separate fields.
        String decrpye = AesCipherUtil.encrypt(accountNumber.toString());
        Map<String, Object> map = new HashMap<>(1);
        map.put("paramStr", decrpye);
        subscribe(apiStores.withdraw(map), new ApiObserver<Boolean>(context, view, true) {
            @Override
            public void onSuccess(Boolean success) {
                if (view != null) {
                    view.showBindStatus(success);
                }
            }
        });
    }

    @Override
    public void loadData() {
        subscribe(apiStores.getBindAlipayStatus(), new ApiObserver<BindAlipayBaen>(context, view, false) {
            @Override
            public void onSuccess(BindAlipayBaen alipayBaen) {
                // Unlike the other callbacks, a null Alipay bean is dropped here, so
                // showBindAlipay never receives null.
                if (view != null&&alipayBaen!=null) {
                    view.showBindAlipay(alipayBaen);
                }
            }
        });
    }

    @Override
    public void refresh() {
        subscribe(apiStores.getRealNameCertificateInfo(), new ApiObserver<RealNameInfo>(context, view,true) {
            @Override
            public void onSuccess(RealNameInfo bean) {
                if (view != null) {
                view.showRealName(bean);
                }
            }
        });
    }
}
