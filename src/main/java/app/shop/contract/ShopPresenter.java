/*
 * Abstract presenter contract for shop information: update fields from a map, upload an image for
 * a type, and load online shop id info into a ShopView.
 */
package app.shop.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

public abstract class ShopPresenter extends ApiPresenter<ShopView> {
    public ShopPresenter(ShopView view) {
        super(view);
    }

    public abstract void updateShopInformation(Map<String, Object> updateList);

    public abstract void uploadImage(String origin, String type);

    public abstract void loadOnlineShopIdInfo();
}
