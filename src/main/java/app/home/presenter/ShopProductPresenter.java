/*
 * Fetches a shop's product list by shop id and hands it to a ProductListView. The list is dropped
 * when no view is attached.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.ProductDataBean;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.ProductListPresenter;
import app.home.contract.ProductListView;

public class ShopProductPresenter extends ProductListPresenter {
    public ShopProductPresenter(ProductListView view) {
        super(view);
    }

    @Override
    public void loadProducts(String shopId) {
        // The shop id goes to getShopProductList unchanged. This passes false as the third
        // ApiObserver argument.
        subscribe(apiStores.getShopProductList(shopId),
                new ApiObserver<List<ProductDataBean>>(context, view, false) {
                    @Override
                    public void onSuccess(List<ProductDataBean> list) {
                        if (view != null) {
                            view.showProducts(list);
                        }
                    }
                });
    }

}
