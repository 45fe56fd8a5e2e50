/*
 * Binds a presenter to PlaceholderView and declares no actions of its own.
 */
package lanbenix.presenter;

import app.base.mvp.ApiPresenter;

public abstract class PlaceholderPresenter extends ApiPresenter<PlaceholderView> {
    public PlaceholderPresenter(PlaceholderView view) {
        super(view);
    }
}
