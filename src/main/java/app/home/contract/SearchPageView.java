/*
 * Receives a page of search data along with its page number.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;

/**
 * 搜索页面View接口
 */
public interface SearchPageView extends ApiView {
    void showSearchPage(SearcInfoBean data, int page);
}
