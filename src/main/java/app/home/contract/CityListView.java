/*
 * Receives the districts nested in CityInfoBean and a city id as an Integer.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.CityInfoBean;

import java.util.List;

/**
 * 城市列表View接口
 */
public interface CityListView extends ApiView {
    void showDistricts(List<CityInfoBean.DistrictsBean> list);

    void showCityId(Integer cityId);
}
