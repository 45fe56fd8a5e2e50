/*
 * Receives one message string and a boolean status through separate callbacks.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface SimpleToggleView extends ApiView {

    void showMessage4(String value);

    void showStatus(boolean value);
}
