/*
 * Concrete PlaceholderListPresenter that only passes its view to the superclass constructor and
 * adds no behavior.
 */
package lanbenix.presenter.impl;

import lanbenix.presenter.PlaceholderListPresenter;
import lanbenix.presenter.PlaceholderListView;

public class PlaceholderListPresenterImpl extends PlaceholderListPresenter {
    public PlaceholderListPresenterImpl(PlaceholderListView view) {
        super(view);
    }
}
