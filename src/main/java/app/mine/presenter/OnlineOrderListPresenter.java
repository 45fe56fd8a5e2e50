/*
 * Drives the order list screen through ShopHomeView with five loaders, each wrapping one apiStores
 * call and forwarding its reply to a different show method. Order lists, cancel reasons and
 * recommended goods arrive typed as lists. The order-handling and re-order calls return a plain
 * Object that the view must interpret. The calls are independent and use no fields beyond the
 * inherited view, so they may be issued in any order.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;

import java.util.List;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ShopHomePresenter;
import app.mine.contract.ShopHomeView;

public class OnlineOrderListPresenter extends ShopHomePresenter {
    public OnlineOrderListPresenter(ShopHomeView view) {
        super(view);
    }

    @Override
    public void loadShopListWithFlag(boolean hasOnline, Map<String, Object> params) {
        ApiObserver<List<ShopOrderModel>> disposableObserver = new ApiObserver<List<ShopOrderModel>>(context, view,
                false) {
            @Override
            public void onSuccess(List<ShopOrderModel> data) {
                // Each observer here re-reads the presenter's view on arrival and skips the update
                // when it is null.
                ApiView view = OnlineOrderListPresenter.this.view;
                if (view != null) {
                    ((ShopHomeView) view).showOrders(data);
                }
            }
        };
        subscribe(apiStores.getShopOrderList(params), disposableObserver);
    }

    @Override
    public void loadData() {
        // Despite the loadData name, this fetches the list of cancel reasons, which the view
        // receives through showCancelReasons.
        ApiObserver<List<ShopOrderCancelReasonModel>> disposableObserver = new ApiObserver<List<ShopOrderCancelReasonModel>>(context, view,
                false) {
            @Override
            public void onSuccess(List<ShopOrderCancelReasonModel> data) {
                ApiView view = OnlineOrderListPresenter.this.view;
                if (view != null) {
                    ((ShopHomeView) view).showCancelReasons(data);
                }
            }
        };
        subscribe(apiStores.getShopOrderCancelReasons(), disposableObserver);
    }

    @Override
    public void loadGoodsByCategory(String type, Map<String, Object> map) {
        // type is passed alongside the map to handleShopOrder, and the untyped reply goes to
        // showShopHome unchanged.
        ApiObserver<Object> disposableObserver = new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                ApiView view = OnlineOrderListPresenter.this.view;
                if (view != null) {
                    ((ShopHomeView) view).showShopHome(data);
                }
            }
        };
        subscribe(apiStores.handleShopOrder(type, map), disposableObserver);
    }

    @Override
    public void loadShopList(Map<String, Object> map) {
        ApiObserver<Object> disposableObserver = new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object data) {
                ApiView view = OnlineOrderListPresenter.this.view;
                if (view != null) {
                    ((ShopHomeView) view).showShopData(data);
                }
            }
        };
        // This loader calls againOrder with the caller's map, and its Object reply is shown
        // through showShopData.
        subscribe(apiStores.againOrder(map), disposableObserver);
    }

    @Override
    public void loadShopHome(ShopHomeRequestBoy shopHomeBoy) {
        // The request body object is passed as is to getOnlineOrderRecommendGoods, and the
        // recommended goods list is shown via showRecommendGoods.
        ApiObserver<List<GoodsRecommenBean>> disposableObserver = new ApiObserver<List<GoodsRecommenBean>>(context, view,
                false) {
            @Override
            public void onSuccess(List<GoodsRecommenBean> data) {
                ApiView view = OnlineOrderListPresenter.this.view;
                if (view != null) {
                    ((ShopHomeView) view).showRecommendGoods(data);
                }
            }
        };
        subscribe(apiStores.getOnlineOrderRecommendGoods(shopHomeBoy), disposableObserver);
    }

}
