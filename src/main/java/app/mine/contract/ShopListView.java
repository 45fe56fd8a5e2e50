/*
 * Callbacks for three list results: reservation orders, nearby stores and limit-time packages.
 * MemberPresenter is also typed against this view, so its subclasses report through these methods.
 */
package app.mine.contract;

import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;

import java.util.List;

import app.base.mvp.ApiView;

public interface ShopListView extends ApiView {

    /**
     * 预约订单
     */
    void showReservationOrders(List<ReservationOrderModel> models);

    void showNearbyStores(List<NearbyStoresShopBean> bean);

    /**
     * 限时活动
     */
    void showLimitTimePackages(List<LimitTimePackageBean> bean);
}
