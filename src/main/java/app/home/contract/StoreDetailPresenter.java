/*
 * Presenter contract for store details that loads recent stores either by a parameter map or by a
 * name.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 店铺详情Presenter
 */
public abstract class StoreDetailPresenter extends ApiPresenter<StoreDetailView> {
	public StoreDetailPresenter(StoreDetailView view) {
		super(view);
	}

	public abstract void loadRecentByMap(Map<String, Object> params);

	public abstract void loadRecentByName(String name);
}
