/*
 * Receives the category list together with an int select value, and separately the goods for a
 * category.
 */
package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;

import java.util.List;

public interface HomeCategoryView extends ApiView {

    void showCategories(List<HomeClassBean> beans, int select);

    void showCategoryGoods(List<GoodsRecommenOtherBean> beans);
}
