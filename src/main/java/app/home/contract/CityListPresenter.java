/*
 * Presenter contract for a city list that searches cities by keyword and loads districts without
 * input.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 城市列表Presenter
 */
public abstract class CityListPresenter extends ApiPresenter<CityListView> {
	public CityListPresenter(CityListView view) {
		super(view);
	}

	public abstract void searchCity(String keyword);

	public abstract void loadDistricts();
}
