/*
 * Concrete BaseShopPresenter that adds nothing beyond the inherited constructor and members.
 */
package app.shop.presenter;

import app.shop.contract.BaseShopPresenter;
import app.shop.contract.BaseShopView;

public class ShopBasicPresenter extends BaseShopPresenter {
    public ShopBasicPresenter(BaseShopView view) {
        super(view);
    }
}
