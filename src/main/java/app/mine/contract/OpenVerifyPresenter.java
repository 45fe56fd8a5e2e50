/*
 * Abstract presenter for OpenVerifyView whose only operation queries status from one string.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class OpenVerifyPresenter extends ApiPresenter<OpenVerifyView> {

    public OpenVerifyPresenter(OpenVerifyView view) {
        super(view);
    }

    public abstract void queryOpenStatus(String s);
}
