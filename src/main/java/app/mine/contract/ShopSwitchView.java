/*
 * Receives boxed Boolean open and close outcomes plus one message string.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface ShopSwitchView extends ApiView {

    void showOpenStatus(Boolean value);

    void showMessage6(String value);

    void showCloseStatus(Boolean value);
}
