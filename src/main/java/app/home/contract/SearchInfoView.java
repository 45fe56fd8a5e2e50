/*
 * Receives the search information as a SearcInfoBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;

/**
 * 搜索信息View接口
 */
public interface SearchInfoView extends ApiView {
    void showSearchInfo(SearcInfoBean data);
}
