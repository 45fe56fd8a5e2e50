/*
 * Adds nothing to MemberPresenter and only forwards the view to the parent constructor.
 */
package app.shop.presenter;

import shop.presenter.MemberPresenter;
import shop.presenter.MemberView;

public class ShopPresenter extends MemberPresenter {

    public ShopPresenter(MemberView view) {
        super(view);
    }
}
