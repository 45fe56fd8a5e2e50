/*
 * Single-callback view that receives a boolean success flag from a presenter.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface BooleanView extends ApiView {

    void showBooleanResult(boolean isSucceed);
}
