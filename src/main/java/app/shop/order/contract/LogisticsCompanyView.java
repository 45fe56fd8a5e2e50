/*
 * Receives the logistics company list that a LogisticsCompanyPresenter loads, as
 * ShopLogisticsCompanyBean items.
 */
package app.shop.order.contract;

import com.quanedex.hqbossapp.shop.order.model.ShopLogisticsCompanyBean;

import java.util.List;

import app.base.mvp.ApiView;

/**
 * 物流公司View
 */
public interface LogisticsCompanyView extends ApiView {

    void showLogisticsCompanies(List<ShopLogisticsCompanyBean> data);
}
