package shop.presenter;

import app.base.mvp.ApiPresenter;

/**
 * 分类页面P层
 */
public abstract class CategoryPresenter extends ApiPresenter<CategoryView> {

    /**
     * Declares no request methods; it binds a CategoryView, which is also empty.
     */
    public CategoryPresenter(CategoryView view) {
        super(view);
    }

    /**
     * Asked for by the store goods search screen once it has stored its keyword. The call carries
     * no keyword and CategoryView has no result callback, so nothing is requested here; that
     * screen lists SearchBean's sample rows.
     */
    public void searchGoods() {
    }
}
