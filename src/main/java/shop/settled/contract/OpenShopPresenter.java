/*
 * Abstract presenter for the shop-opening flow: it loads existing shop data by id, saves the data
 * with a finish flag, submits the application, fetches business and ID card details, sends a phone
 * verification code, and uploads image lists grouped under names.
 */
package shop.settled.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.shop.settled.model.OpenShopDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OpenShopPresenter extends ApiPresenter<OpenShopView> {

    public OpenShopPresenter(OpenShopView view) {
        super(view);
    }

    public abstract void loadShopInfo(String id);

    public abstract void submitOpenShop(Map<String, Object> params);

    public abstract void saveOpenShopData(OpenShopDataBean data, boolean finish);

    public abstract void loadBusinessInfo();

    public abstract void loadIdCard();

    public abstract void sendVerifyCode(String phone);

    public abstract void uploadImages(HashMap<String, List<String>> maps);
}
