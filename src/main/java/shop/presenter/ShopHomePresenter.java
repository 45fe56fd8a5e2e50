/*
 * Declares the shop home screen's loads: shop info and member data, categories and pages by
 * request plus current index, a banner by supply and position, the home page by select, and a
 * refresh controlled by isReset. ShopHomeView keeps first-show and refresh results in separate
 * callbacks.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

public abstract class ShopHomePresenter extends ApiPresenter<ShopHomeView> {
    public ShopHomePresenter(ShopHomeView view) {
        super(view);
    }

    public abstract void loadShopInfo();

    public abstract void loadShopMember();

    public abstract void loadShopCategory(ShopHomeRequestBoy requestBoy, int current);

    public abstract void loadShopPage(ShopHomeRequestBoy requestBoy, int current);

    public abstract void loadShopBanner(String supply, int position);

    public abstract void loadShopHome(ShopHomeRequestBoy requestBoy, int select);

    public abstract void refreshShopHome(ShopHomeRequestBoy requestBoy, boolean isReset);
}
