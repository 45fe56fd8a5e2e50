/*
 * Declares two loads: home categories from a request object and an isAll flag, and one category's
 * goods by id and page number. The argument order is the reverse of the feed presenters.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;

public abstract class HomeCategoryPresenter extends ApiPresenter<HomeCategoryView> {
    public HomeCategoryPresenter(HomeCategoryView view) {
        super(view);
    }

    public abstract void loadHomeCategory(ShopHomeRequestBoy requestBoy, boolean isAll);

    public abstract void loadCategoryGoods(String categoryId, int pageNo);
}
