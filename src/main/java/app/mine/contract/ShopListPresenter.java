/*
 * An abstract presenter contract over ShopListView for the reservation order list and the
 * nearby-store and package content shown when there are no orders. loadAllReservations differs
 * from loadReservations only by its isShowDialog flag. Both take a HashMap body, while
 * loadNearbyStores accepts any Map.
 */
package app.mine.contract;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiPresenter;

/**
 * 预约订单列表，以及无订单时展示的附近门店与限时套餐
 */
public abstract class ShopListPresenter extends ApiPresenter<ShopListView> {

    public ShopListPresenter(ShopListView view) {
        super(view);
    }

    public abstract void loadAllReservations(HashMap<String, Object> map, boolean isShowDialog);

    public abstract void loadReservations(HashMap<String, Object> map);

    public abstract void loadNearbyStores(Map<String, Object> map);

    public abstract void loadLimitTimePackages(String shopId);
}
