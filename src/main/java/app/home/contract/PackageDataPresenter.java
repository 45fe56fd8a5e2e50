/*
 * Presenter contract that loads package data using a parameter map together with a page number.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 套餐数据Presenter
 */
public abstract class PackageDataPresenter extends ApiPresenter<PackageDataView> {
	public PackageDataPresenter(PackageDataView view) {
		super(view);
	}

	public abstract void loadPackageData(Map<String, Object> params, int page);
}
