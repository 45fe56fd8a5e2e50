/*
 * Declares four feed operations: initial load, paging, refresh and filtering. Each takes an isAll
 * flag and a ShopHomeRequestBoy. GoodsFeedView has a single list callback.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

public abstract class GoodsFeedPresenter extends ApiPresenter<GoodsFeedView> {
    public GoodsFeedPresenter(GoodsFeedView view) {
        super(view);
    }

    public abstract void loadGoodsFeed(boolean isAll, ShopHomeRequestBoy requestBoy);

    public abstract void loadMoreFeed(boolean isAll, ShopHomeRequestBoy requestBoy);

    public abstract void refreshFeed(boolean isAll, ShopHomeRequestBoy requestBoy);

    public abstract void filterFeed(boolean isAll, ShopHomeRequestBoy requestBoy);
}
