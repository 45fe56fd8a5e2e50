/*
 * Loads payment page data, cash payment options and member info, cancels orders, and starts
 * payments through apiStores. refreshJson loads the pay page, cancelJson the cash payments,
 * setFlag the member info, and loadJsonString sends an order cancellation. The three payment-start
 * methods share one pattern. The JSONObject is serialized, encrypted with AesCipherUtil and sent
 * as the only "paramStr" entry, and the String reply is decrypted and parsed with JsonUtils into a
 * PayModel for showPay.
 */
package app.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.JsonPresenter;
import app.home.contract.PayMineView;
import app.ui.helpers.AesCipherUtil;
import app.ui.helpers.JsonUtils;

import org.json.JSONObject;

public class PayPresenter extends JsonPresenter {
    public PayPresenter(PayMineView view) {
        super(view);
    }

    @Override
    public void refreshJson() {
        subscribe(apiStores.getPayPageData(), new ApiObserver<PayPageModel>(context, view, false) {
            @Override
            public void onSuccess(PayPageModel data) {
                if (view != null) {
                    view.showPayPage(data);
                }

            }
        });
    }

    @Override
    public void cancelJson() {
        subscribe(apiStores.getPayment(), new ApiObserver<List<PayPageModel.CashPaymentsBean>>(context, view, false) {
            @Override
            public void onSuccess(List<PayPageModel.CashPaymentsBean> data) {
                if (view != null) {
                    view.showCashPayments(data);
                }
            }
        });
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        // The whole JSON text is encrypted, and the map is sized for its single "paramStr" entry.
        String requestParam = AesCipherUtil.encrypt(jsonObject.toString());
        Map<String, Object> requestParams = new HashMap<>(1);
        requestParams.put("paramStr", requestParam);
        subscribe(apiStores.getPayParams(requestParams), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    // Decryption and parsing happen only when a view is attached. The anonymous
                    // TypeToken subclass captures PayModel as the Gson target type, and the cast
                    // narrows the parsed result.
                    PayModel payModel = (PayModel) JsonUtils.fromJson(AesCipherUtil.decrypt(data), new TypeToken<PayModel>() {
                    }.getType());
                    view.showPay(payModel);
                }
            }
        });
    }

    @Override
    public void loadJsonString(String jsonString) {
        // The string is sent as given, with no encryption, and the raw reply goes to
        // showPayResult.
        subscribe(apiStores.cancelOrderMsg(jsonString), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.showPayResult(data);
                }
            }
        });
    }

    @Override
    public void setFlag(boolean flag) {
        // flag is never sent to the server. The callback captures it and hands it back to
        // showMineInfo with the fetched data.
        subscribe(apiStores.requestMineInfo(), new ApiObserver<MineInfoBean>(context, view, false) {
            @Override
            public void onSuccess(MineInfoBean data) {
                if (view != null) {
                    view.showMineInfo(data, flag);
                }
            }
        });
    }

    @Override
    public void loadJsonWithKey(JSONObject jsonObject, String key) {
        String requestParam = AesCipherUtil.encrypt(jsonObject.toString());
        Map<String, Object> requestParams = new HashMap<>(1);
        requestParams.put("paramStr", requestParam);
        // Here key is the second argument to the API call, after the encrypted map.
        subscribe(apiStores.memberUpgradeOrGiftBagRepurchasePay(requestParams, key), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    PayModel payModel = (PayModel) JsonUtils.fromJson(AesCipherUtil.decrypt(data), new TypeToken<PayModel>() {
                    }.getType());
                    view.showPay(payModel);
                }
            }
        });
    }

    @Override
    public void parseJsonWithKey(JSONObject jsonObject, String key) {
        String requestParam = AesCipherUtil.encrypt(jsonObject.toString());
        Map<String, Object> requestParams = new HashMap<>(1);
        requestParams.put("paramStr", requestParam);
        // Here key comes first, before the encrypted map, which is the reverse of loadJsonWithKey.
        subscribe(apiStores.startReserveOrShopOrderPay(key, requestParams), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    PayModel payModel = (PayModel) JsonUtils.fromJson(AesCipherUtil.decrypt(data), new TypeToken<PayModel>() {
                    }.getType());
                    view.showPay(payModel);
                }
            }
        });
    }
}
