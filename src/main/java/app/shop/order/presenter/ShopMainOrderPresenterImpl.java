/*
 * Serves the shop order page. Each load method subscribes one apiStores request keyed by
 * HqConfig's online shop id and routes the decoded result to the matching ShopMainOrderView
 * callback. The four methods share only view, context and that config value, and each passes false
 * as the ApiObserver third argument.
 */
package app.shop.order.presenter;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderCountData;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderTodayStatisticsBean;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import java.util.List;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.shop.order.contract.ShopMainOrderPresenter;
import app.shop.order.contract.ShopMainOrderView;

/**
 * Four independent requests, each reading the shop id from HqConfig when called; none waits for
 * another, so call order does not matter.
 */
public class ShopMainOrderPresenterImpl extends ShopMainOrderPresenter {

    public ShopMainOrderPresenterImpl(ShopMainOrderView view) {
        super(view);
    }

    /**
     * pageNum and cateId pass through unchanged and nothing checks their range here, so a zero or
     * negative page reaches the request as is.
     */
    @Override
    public void loadOrderList(int pageNum, int cateId) {
        // The shop id comes from HqConfig, not from the result of loadShopId.
        subscribe(apiStores.getShopMainOrderList(HqConfig.getOnlineShopId(), pageNum, cateId), new ApiObserver<ShopMainOrderBean>(context, view, false) {
            @Override
            public void onSuccess(ShopMainOrderBean data) {
                // This null check drops any result that lands after view is cleared.
                if (view != null) {
                    view.showOrderList(data);
                }
            }
        });
    }

    @Override
    public void loadShopId() {
        // Makes the same request as OnlineShopPresenter.loadShopId, but delivers the info to
        // ShopMainOrderView.showOnlineShopId.
        subscribe(apiStores.getOnlineShopIdInfo(HqConfig.getOnlineShopId()), new ApiObserver<OnlineShopIdInfoBean>(context, view, false) {
            @Override
            public void onSuccess(OnlineShopIdInfoBean data) {
                if (view != null) {
                    view.showOnlineShopId(data);
                }
            }
        });
    }

    @Override
    public void loadOrderCount() {
        // The second argument is always the literal "1", and callers cannot choose it.
        subscribe(apiStores.getShopMainOrderCountData(HqConfig.getOnlineShopId(), "1"), new ApiObserver<List<ShopMainOrderCountData>>(context, view, false) {
            @Override
            public void onSuccess(List<ShopMainOrderCountData> data) {
                if (view != null) {
                    view.showOrderCounts(data);
                }
            }
        });
    }

    @Override
    public void loadTodayStatistics() {
        // Only the shop id is sent, and the view receives the statistics bean unchanged.
        subscribe(apiStores.getShopMainOrderTodayStatisticsData(HqConfig.getOnlineShopId()), new ApiObserver<ShopMainOrderTodayStatisticsBean>(context, view, false) {
            @Override
            public void onSuccess(ShopMainOrderTodayStatisticsBean data) {
                if (view != null) {
                    view.showTodayStatistics(data);
                }
            }
        });
    }

}
