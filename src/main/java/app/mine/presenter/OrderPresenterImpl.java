/*
 * Concrete presenter that adds nothing to ConcernPlaceholderPresenter beyond a constructor passing
 * the view up.
 */
package app.mine.presenter;

import app.mine.contract.ConcernPlaceholderPresenter;
import app.mine.contract.ConcernPlaceholderView;

public class OrderPresenterImpl extends ConcernPlaceholderPresenter {

    public OrderPresenterImpl(ConcernPlaceholderView view) {
        super(view);
    }
}
