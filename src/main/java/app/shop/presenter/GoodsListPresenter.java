/*
 * Loads the online store goods list with parameters the caller supplies and shows it through
 * showGoods when the request succeeds.
 */
package app.shop.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import shop.presenter.GoodsPresenter;
import shop.presenter.GoodsView;

public class GoodsListPresenter extends GoodsPresenter {

    public GoodsListPresenter(GoodsView view) {
        super(view);
    }


    @Override
    public void loadGoods(Map<String, Object> params) {
        // This is the only presenter here that passes true as the ApiObserver's third argument;
        // every other one passes false.
        subscribe(apiStores.getOnlineStoreGoodsList(params), new ApiObserver<List<GoodsBean>>(context, view, true) {
            @Override
            public void onSuccess(List<GoodsBean> goodsBeans) {
                if (view != null) {
                    view.showGoods(goodsBeans);
                }
            }
        });
    }
}
