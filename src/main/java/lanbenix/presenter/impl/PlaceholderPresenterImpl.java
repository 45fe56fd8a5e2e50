/*
 * Concrete PlaceholderPresenter whose constructor hands the view to the superclass and does
 * nothing else.
 */
package lanbenix.presenter.impl;

import lanbenix.presenter.PlaceholderPresenter;
import lanbenix.presenter.PlaceholderView;

public class PlaceholderPresenterImpl extends PlaceholderPresenter {
    public PlaceholderPresenterImpl(PlaceholderView view) {
        super(view);
    }
}
