/*
 * Presenter contract that loads evaluation data either by a single id or by a map of request
 * parameters.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 有趣评价Presenter
 */
public abstract class InterestingEvalPresenter extends ApiPresenter<InterestingEvalView> {
	public InterestingEvalPresenter(InterestingEvalView view) {
		super(view);
	}

	public abstract void loadEvaluation(String id);

	public abstract void loadEvaluationMap(Map<String, Object> params);
}
