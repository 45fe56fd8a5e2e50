/*
 * Requests orders with a parameter map the caller builds and hands the decoded ShopMainOrderBean
 * to ShopOrderListView's showOrders.
 */
package app.shop.order.presenter;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;

import java.util.Map;

import app.base.mvp.ApiObserver;
import app.shop.order.contract.ShopOrderListPresenter;
import app.shop.order.contract.ShopOrderListView;

public class ShopOrderListPresenterImpl extends ShopOrderListPresenter {

    public ShopOrderListPresenterImpl(ShopOrderListView view) {
        super(view);
    }

    @Override
    public void loadOrdersByStatus(Map<String, Object> params) {
        // The map is forwarded untouched, so the caller must put in every query key; the observer
        // gets true as its third argument.
        subscribe(apiStores.getShopOrderListByStatus(params), new ApiObserver<ShopMainOrderBean>(context, view, true) {
            @Override
            public void onSuccess(ShopMainOrderBean data) {
                // The result is dropped when view is null.
                if (view != null) {
                    view.showOrders(data);
                }
            }
        });

    }
}
