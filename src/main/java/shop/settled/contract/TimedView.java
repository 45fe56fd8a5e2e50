/*
 * Receives a single text message from the timed presenter.
 */
package shop.settled.contract;

import app.base.mvp.ApiView;

public interface TimedView extends ApiView {

    void showTimedMessage(String msg);
}
