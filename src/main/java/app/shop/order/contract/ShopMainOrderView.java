/*
 * Pairs one callback with each ShopMainOrderPresenter load method, so each result arrives on its
 * own. The implementation's requests are independent, so these callbacks can come in any order,
 * and a view should not assume which fills first.
 */
package app.shop.order.contract;

import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderCountData;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderTodayStatisticsBean;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;

import java.util.List;

import app.base.mvp.ApiView;

/**
 * 店铺订单页面 View
 */
public interface ShopMainOrderView extends ApiView {

    void showOnlineShopId(OnlineShopIdInfoBean data);    //onlineShopId

    void showTodayStatistics(ShopMainOrderTodayStatisticsBean data);   //今日统计

    void showOrderCounts(List<ShopMainOrderCountData> data);    //订单统计

    void showOrderList(ShopMainOrderBean data);    //订单列表
}
