/*
 * Presenter contract bound to RecommendView. loadShareMap takes a parameter Map, while updateFlag
 * and updateFlagOther each take a boolean plus a concrete HashMap.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐Presenter
 */
public abstract class RecommendPresenter extends ApiPresenter<RecommendView> {
	public RecommendPresenter(RecommendView view) {
		super(view);
	}

	public abstract void loadShareMap(Map<String, Object> params);

	public abstract void updateFlag(boolean b, HashMap<String, Object> params);

	public abstract void updateFlagOther(boolean b, HashMap<String, Object> params);
}
