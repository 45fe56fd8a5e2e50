/*
 * Receives the home page data as a HomeBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.HomeBean;

/**
 * 首页数据View接口
 */
public interface HomeDataView extends ApiView {
    void showHome(HomeBean data);
}
