/*
 * Adds no methods to ApiView and serves as the view type for PlaceholderListPresenter.
 */
package lanbenix.presenter;

import app.base.mvp.ApiView;

public interface PlaceholderListView extends ApiView {
}
