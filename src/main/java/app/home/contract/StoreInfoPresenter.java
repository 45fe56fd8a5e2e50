/*
 * Presenter contract for store info that queries stores or loads a store list from a parameter
 * map, and loads one store's detail, or the store itself, by id.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 商店信息Presenter基类
 */
public abstract class StoreInfoPresenter extends ApiPresenter<StoreInfoView> {
	public StoreInfoPresenter(StoreInfoView view) {
		super(view);
	}

	public abstract void queryStores(Map<String, Object> params);

	public abstract void loadStoreDetail(String id);

	public abstract void loadStoreList(Map<String, Object> dataMap);

	public abstract void loadStoreById(String id);
}
