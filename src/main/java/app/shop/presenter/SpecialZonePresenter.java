/*
 * Loads the goods of a special commodity zone from caller-built parameters and gives the list to
 * showZoneGoods on success. Delivery is skipped when the view is null.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.ZoneGoodsPresenter;
import shop.presenter.ZoneGoodsView;

public class SpecialZonePresenter extends ZoneGoodsPresenter {

    public SpecialZonePresenter(ZoneGoodsView view) {
        super(view);
    }

    @Override
    public void loadZoneGoods(Map<String, Object> params) {
        subscribe(apiStores.getSpecialCommodityZoneGoods(params), new ApiObserver<List<SpecialCommodityZoneGoodsBean>>(context, view, false) {
            @Override
            public void onSuccess(List<SpecialCommodityZoneGoodsBean> goodsBeans) {
                if (view != null) {
                    view.showZoneGoods(goodsBeans);
                }
            }
        });
    }
}
