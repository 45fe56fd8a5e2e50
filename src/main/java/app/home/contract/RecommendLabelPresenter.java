/*
 * Presenter contract for recommendations and store labels that loads with a parameter map or
 * refreshes labels without input.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 推荐标签Presenter
 */
public abstract class RecommendLabelPresenter extends ApiPresenter<RecommendLabelView> {
	public RecommendLabelPresenter(RecommendLabelView view) {
		super(view);
	}

	public abstract void loadRecommendLabels(Map<String, Object> params);

	public abstract void refreshLabels();
}
