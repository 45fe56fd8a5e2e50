/*
 * Presenter contract for a store list that loads nearby or filtered stores from a parameter map,
 * and refreshes or loads more without input.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 店铺列表Presenter
 */
public abstract class StoreListPresenter extends ApiPresenter<StoreListView> {
	public StoreListPresenter(StoreListView view) {
		super(view);
	}

	public abstract void loadStoreNear(Map<String, Object> params);

	public abstract void loadStoreFilter(Map<String, Object> params);

	public abstract void refreshStore();

	public abstract void loadMoreStore();
}
