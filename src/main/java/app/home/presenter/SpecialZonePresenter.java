/*
 * Loads goods for a special-offer zone, using the caller's map as the request, and shows them on a
 * SpecialZoneView. It overrides the shop.presenter class of the same simple name.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.SpecialZoneView;

public class SpecialZonePresenter extends shop.presenter.SpecialZonePresenter {

    public SpecialZonePresenter(SpecialZoneView view) {
        super(view);
    }

    @Override
    public void loadSpecialZoneGoods(Map<String, Object> map) {
        // The map is passed to getDiscountedWine unchanged. The resulting goods list goes to
        // showSpecialZoneGoods if a view exists.
        subscribe(apiStores.getDiscountedWine(map), new ApiObserver<List<SpecialCommodityZoneGoodsBean>>(context, view, false) {
            @Override
            public void onSuccess(List<SpecialCommodityZoneGoodsBean> list) {
                if (view != null) {
                    view.showSpecialZoneGoods(list);
                }
            }
        });
    }
}
