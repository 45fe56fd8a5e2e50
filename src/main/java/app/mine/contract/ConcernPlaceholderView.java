/*
 * Marker view contract that adds no callbacks beyond those inherited from ApiView.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface ConcernPlaceholderView extends ApiView {
}
