/*
 * Presenter contract that loads recommended shops using a map of request parameters.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 推荐商家Presenter
 */
public abstract class RecommendShopPresenter extends ApiPresenter<RecommendShopView> {
	public RecommendShopPresenter(RecommendShopView view) {
		super(view);
	}

	public abstract void loadRecommendShops(Map<String, Object> params);
}
