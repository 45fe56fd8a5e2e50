/*
 * Presenter contract for a product list that loads products given a package id.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

/**
 * 产品列表Presenter
 */
public abstract class ProductListPresenter extends ApiPresenter<ProductListView> {
	public ProductListPresenter(ProductListView view) {
		super(view);
	}

	public abstract void loadProducts(String packageId);
}
