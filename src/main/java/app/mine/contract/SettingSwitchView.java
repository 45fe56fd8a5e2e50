/*
 * Receives boxed Boolean on and off outcomes through two separate callbacks.
 */
package app.mine.contract;

import app.base.mvp.ApiView;

public interface SettingSwitchView extends ApiView {

    void showSwitchOn(Boolean value);

    void showSwitchOff(Boolean value);
}
