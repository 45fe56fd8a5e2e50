/*
 * Implements product list loading and updating. Each method sends the caller's parameter map to
 * its own endpoint through subscribe and hands the typed response to the view on success; both
 * observers are created with the flag set to false.
 */
package shop.product.presenter;

import app.base.mvp.ApiObserver;

import com.quanedex.hqbossapp.shop.product.model.ShopPriductResult;

import java.util.Map;

import shop.product.contract.ProductListPresenter;
import shop.product.contract.ProductListView;

public class ProductListPresenterImpl extends ProductListPresenter {

    public ProductListPresenterImpl(ProductListView view) {
        super(view);
    }

    @Override
    public void loadProducts(Map<String, Object> params) {
        // The map is passed through unchanged, so the caller chooses every query key.
        subscribe(apiStores.getOnLineShopProductList(params), new ApiObserver<ShopPriductResult>(context, view, false) {
            @Override
            public void onSuccess(ShopPriductResult shopPriductResult) {
                // Forward only while a view is still attached; a null view drops the result.
                if (view != null) {
                    view.showProducts(shopPriductResult);
                }
            }
        });
    }

    @Override
    public void updateProducts(Map<String, Object> params) {
        // The update response is left untyped and handed to the view as a plain Object.
        subscribe(apiStores.modifyOnLineShopProductList(params), new ApiObserver<Object>(context, view, false) {
            @Override
            public void onSuccess(Object entity) {
                if (view != null) {
                    view.showUpdateResult(entity);
                }
            }
        });
    }
}
