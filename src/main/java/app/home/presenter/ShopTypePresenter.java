/*
 * Fetches business type data through getHomeShopType for a level and shop type code and shows it
 * with showBusinessInfo.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.BusinessBean;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.home.contract.BusinessInfoPresenter;
import app.home.contract.BusinessInfoView;

public class ShopTypePresenter extends BusinessInfoPresenter {

    public ShopTypePresenter(BusinessInfoView view) {
        super(view);
    }

    @Override
    public void updateBusinessInfo(String level, String shopTypeCode) {
        // This is the same two-key body as BusinessCategoryPresenter.deleteBusiness, so change both together.
        Map<String, Object> map = new HashMap<>(2);
        map.put("shopTypeCode", shopTypeCode);
        // The level is stored under the key "leve" and the type code under "shopTypeCode", and a
        // capacity of 2 fits both.
        map.put("leve", level);
        // On success the BusinessBean is shown only if the view reference is still non-null. No
        // other state changes.
        subscribe(apiStores.getHomeShopType(map),
                new ApiObserver<BusinessBean>(context, view, false) {
                    @Override
                    public void onSuccess(BusinessBean result) {
                        if (view != null) {
                            view.showBusinessInfo(result);
                        }
                    }
                });
    }
}
