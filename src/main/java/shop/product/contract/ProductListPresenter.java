/*
 * Abstract presenter bound to a ProductListView; subclasses fetch products and submit product
 * updates, each driven by a parameter map that the caller builds.
 */
package shop.product.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class ProductListPresenter extends ApiPresenter<ProductListView> {

    public ProductListPresenter(ProductListView view) {
        super(view);
    }

    public abstract void loadProducts(Map<String, Object> params);

    public abstract void updateProducts(Map<String, Object> params);
}
