/*
 * Adds nothing to HomeBasePresenter. It only passes a HomeBaseView to the base constructor.
 */
package app.home.presenter;

import app.home.contract.HomeBasePresenter;
import app.home.contract.HomeBaseView;

public class SubPresenter extends HomeBasePresenter {
    public SubPresenter(HomeBaseView view) {
        super(view);
    }
}
