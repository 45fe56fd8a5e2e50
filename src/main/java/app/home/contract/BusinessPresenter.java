/*
 * Abstract presenter bound to BusinessView that loads business data from a map, updates one
 * key-value field, and deletes by id and name.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 商家Presenter基类
 */
public abstract class BusinessPresenter extends ApiPresenter<BusinessView> {
	public BusinessPresenter(BusinessView view) {
		super(view);
	}

	public abstract void loadBusiness(Map<String, Object> dataMap);

	public abstract void updateBusiness(String key, String value);

	public abstract void deleteBusiness(String id, String name);
}
