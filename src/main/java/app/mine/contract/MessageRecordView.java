/*
 * Receives the submit result as an untyped Object that implementations must cast.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface MessageRecordView extends ApiView {

    void showSubmitResult(Object value);
}
