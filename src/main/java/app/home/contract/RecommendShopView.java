/*
 * Receives recommended shops as a list of RecommenShopBean for display.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.RecommenShopBean;

import java.util.List;

/**
 * 推荐商家View接口
 */
public interface RecommendShopView extends ApiView {
    void showRecommendShops(List<RecommenShopBean> list);
}
