/*
 * Adds nothing to CategoryPresenter: its only constructor hands the given view straight to the
 * parent.
 */
package app.shop.presenter;

import shop.presenter.CategoryPresenter;
import shop.presenter.CategoryView;

public class CartBasePresenter extends CategoryPresenter {


    public CartBasePresenter(CategoryView categoryFragment) {
        super(categoryFragment);
    }

}
