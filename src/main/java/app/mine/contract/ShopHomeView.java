/*
 * Receives shop data and shop home as untyped Object values that implementations must cast, plus
 * lists of ShopOrderModel, GoodsRecommenBean and ShopOrderCancelReasonModel.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;

import java.util.List;

public interface ShopHomeView extends ApiView {

    void showShopData(Object value);

    void showOrders(List<ShopOrderModel> value);

    void showRecommendGoods(List<GoodsRecommenBean> value);

    void showCancelReasons(List<ShopOrderCancelReasonModel> value);

    void showShopHome(Object value);
}
