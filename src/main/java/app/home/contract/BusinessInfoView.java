/*
 * Screen callback that receives a BusinessBean to display business information.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.BusinessBean;

/**
 * 商家信息View接口
 */
public interface BusinessInfoView extends ApiView {
    void showBusinessInfo(BusinessBean data);
}
