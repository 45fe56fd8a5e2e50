/*
 * View contract whose sole callback receives a boolean progress state.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface OpenVerifyView extends ApiView {

    void showProgress(boolean value);
}
