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
}
