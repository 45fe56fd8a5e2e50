/*
 * Receives the product list result and the raw response of a product update.
 */
package shop.product.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.shop.product.model.ShopPriductResult;

public interface ProductListView extends ApiView {

    void showProducts(ShopPriductResult resp);

    void showUpdateResult(Object resp);
}
