/*
 * Display callbacks for business data: home data as HomeBean, one business as BusinessBean, and
 * shops as a list of RecommenShopBean.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;

/**
 * 商家View接口
 */
public interface BusinessView extends ApiView {
    void showHomeBusiness(HomeBean data);

    void showBusiness(BusinessBean data);

    void showBusinessShops(List<RecommenShopBean> list);
}
