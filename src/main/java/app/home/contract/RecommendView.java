/*
 * Receives a shop list as RecommenShopBean entries for RecommendPresenter.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;

/**
 * 推荐View接口
 */
public interface RecommendView extends ApiView {
    void showShopList(List<RecommenShopBean> list);
}
