/*
 * A callback that receives one loaded LogisticsDetailModel for display.
 */
package app.shop.order.contract;

import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;

import app.base.mvp.ApiView;

/**
 * 类描述：物流详情
 *
 */
public interface LogisticsDetailView extends ApiView {
    void showLogisticsDetail(LogisticsDetailModel data);
}
