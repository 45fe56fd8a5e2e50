/*
 * Adds nothing to SimplePresenter: its constructor passes the given view straight to the parent.
 */
package app.shop.presenter;

import shop.presenter.SimplePresenter;
import shop.presenter.SimpleView;

public class ShopSubPresenter extends SimplePresenter {


    public ShopSubPresenter(SimpleView shopHomeSubFragment) {
        super(shopHomeSubFragment);
    }
}
