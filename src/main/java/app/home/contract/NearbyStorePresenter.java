/*
 * Presenter contract for nearby stores that loads with a parameter map or refreshes without any
 * input.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 附近店铺Presenter
 */
public abstract class NearbyStorePresenter extends ApiPresenter<NearbyStoreView> {
	public NearbyStorePresenter(NearbyStoreView view) {
		super(view);
	}

	public abstract void loadNearby(Map<String, Object> params);

	public abstract void refreshNearby();
}
