/*
 * Receives search data as SearcInfoBean together with an int count.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.SearcInfoBean;

/**
 * 搜索计数View接口
 */
public interface SearchCountView extends ApiView {
    void showSearchCount(SearcInfoBean data, int count);
}
