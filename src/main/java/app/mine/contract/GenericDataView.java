/*
 * Receives data as a plain Object, so implementations must know its concrete type.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface GenericDataView extends ApiView {

    void showData(Object value);
}
