/*
 * Loads one order's detail by id through a single apiStores request and passes the bean to
 * ShopOrderDetailView, with true as the ApiObserver third argument.
 */
package app.shop.order.presenter;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;

import app.base.mvp.ApiObserver;
import app.shop.order.contract.ShopOrderDetailPresenter;
import app.shop.order.contract.ShopOrderDetailView;

/**
 * 订单详情Presenter
 */
public class ShopOrderDetailPresenterImpl extends ShopOrderDetailPresenter {

    public ShopOrderDetailPresenterImpl(ShopOrderDetailView view) {
        super(view);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        // orderId is passed as given, and null or empty values are not checked here.
        subscribe(apiStores.getShopOrderDetail(orderId), new ApiObserver<ShopMainOrderListBean>(context, view, true) {
            @Override
            public void onSuccess(ShopMainOrderListBean shopMainOrderListBean) {
                if (view != null) {
                    view.showOrderDetail(shopMainOrderListBean);
                }
            }
        });
    }
}
