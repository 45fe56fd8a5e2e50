/*
 * Callbacks for city history: districts nested in NewCityInfoBean, saved HistoryCityBean entries,
 * and a separate empty-city state.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;

import java.util.List;

/**
 * 历史城市View接口
 */
public interface HistoryCityView extends ApiView {
    void showNewDistricts(List<NewCityInfoBean.DistrictsBean> list);

    void showHistoryCities(List<HistoryCityBean> list);

    void showCityEmpty();
}
