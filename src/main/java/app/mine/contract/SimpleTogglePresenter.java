/*
 * Abstract presenter for SimpleToggleView declaring a shop-action query from one string and a
 * submit that takes two strings.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class SimpleTogglePresenter extends ApiPresenter<SimpleToggleView> {

    public SimpleTogglePresenter(SimpleToggleView view) {
        super(view);
    }

    public abstract void queryShopAction(String s);

    public abstract void submitAction(String str, String str2);
}
