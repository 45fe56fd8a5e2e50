/*
 * Abstract presenter for ShopSwitchView pairing JSONObject success and failure handlers with a
 * setShopSwitch call that takes one string.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import org.json.JSONObject;

public abstract class ShopSwitchPresenter extends ApiPresenter<ShopSwitchView> {

    public ShopSwitchPresenter(ShopSwitchView view) {
        super(view);
    }

    public abstract void handleSuccess(JSONObject json);

    public abstract void handleFailure(JSONObject json);

    public abstract void setShopSwitch(String str);
}
