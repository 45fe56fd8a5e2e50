/*
 * Loads reservation orders, nearby stores and time-limited packages for a shop list screen,
 * casting each success result onto ShopListView. The two order queries share one view callback,
 * showReservationOrders, so the view cannot tell from the call which query answered. Caller-built
 * maps are passed to apiStores unchanged.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.ShopListPresenter;
import app.mine.contract.ShopListView;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationListPresenter extends ShopListPresenter {

    public ReservationListPresenter(ShopListView view) {
        super(view);
    }

    /**
     * Fetches all reservation orders for the given filter map. isShowDialog lets the caller choose
     * the observer's third argument, while loadReservations always passes false.
     */
    @Override
    public void loadAllReservations(HashMap<String, Object> map, boolean isShowDialog) {
        subscribe(apiStores.getReservationOrderListAll(map), new ApiObserver<List<ReservationOrderModel>>(context, view, isShowDialog) {
            @Override
            public void onSuccess(List<ReservationOrderModel> reservationOrderModels) {
                ApiView view = ReservationListPresenter.this.view;
                if (view != null) {
                    ((ShopListView) view).showReservationOrders(reservationOrderModels);
                }
            }
        });
    }

    /**
     * Uses getReservationOrderList instead of the All variant. The reply reaches the same
     * showReservationOrders as loadAllReservations.
     */
    @Override
    public void loadReservations(HashMap<String, Object> map) {
        subscribe(apiStores.getReservationOrderList(map), new ApiObserver<List<ReservationOrderModel>>(context, view, false) {
            @Override
            public void onSuccess(List<ReservationOrderModel> reservationOrderModels) {
                ApiView view = ReservationListPresenter.this.view;
                if (view != null) {
                    ((ShopListView) view).showReservationOrders(reservationOrderModels);
                }
            }
        });
    }

    /**
     * Takes a plain Map where the order queries take a HashMap. The list of nearby shops goes to
     * showNearbyStores.
     */
    @Override
    public void loadNearbyStores(Map<String, Object> map) {
        subscribe(apiStores.homeNearbyStores(map), new ApiObserver<List<NearbyStoresShopBean>>(context, view, false) {
            @Override
            public void onSuccess(List<NearbyStoresShopBean> nearbyStoresShopBeans) {
                ApiView view = ReservationListPresenter.this.view;
                if (view != null) {
                    ((ShopListView) view).showNearbyStores(nearbyStoresShopBeans);
                }
            }
        });
    }

    /**
     * Requests the time-limited share packages for one shop id and shows them with
     * showLimitTimePackages.
     */
    @Override
    public void loadLimitTimePackages(String shopId) {
        subscribe(apiStores.getReserveOrderEmptyLimitTimeSharePackages(shopId), new ApiObserver<List<LimitTimePackageBean>>(context, view, false) {
            @Override
            public void onSuccess(List<LimitTimePackageBean> list) {
                ApiView view = ReservationListPresenter.this.view;
                if (view != null) {
                    ((ShopListView) view).showLimitTimePackages(list);
                }
            }
        });
    }
}
