/*
 * Abstract presenter whose subclasses load a countdown from a duration in milliseconds.
 */
package shop.settled.contract;

import app.base.mvp.ApiPresenter;

public abstract class TimedPresenter extends ApiPresenter<TimedView> {

    public TimedPresenter(TimedView view) {
        super(view);
    }

    public abstract void loadCountdown(long ms);
}
