/*
 * Binds a presenter to PlaceholderListView without declaring any actions of its own.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

public abstract class PlaceholderListPresenter extends ApiPresenter<PlaceholderListView> {

    public PlaceholderListPresenter(PlaceholderListView view) {
        super(view);
    }
}
