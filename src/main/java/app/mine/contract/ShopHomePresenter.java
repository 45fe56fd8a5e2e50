/*
 * Abstract presenter for ShopHomeView declaring loadData, three loads driven by Map parameters
 * (one also keyed by a string, one by a boolean flag), and a home load that takes a
 * ShopHomeRequestBoy.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

import java.util.Map;

public abstract class ShopHomePresenter extends ApiPresenter<ShopHomeView> {

    public ShopHomePresenter(ShopHomeView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void loadShopList(Map<String, Object> hashMap);

    public abstract void loadGoodsByCategory(String str, Map<String, Object> hashMap);

    public abstract void loadShopListWithFlag(boolean flag, Map<String, Object> hashMap);

    public abstract void loadShopHome(ShopHomeRequestBoy shopHomeRequestBoy);
}
