/*
 * Abstract presenter typed to MemberPlaceholderView that passes its view to ApiPresenter and
 * declares no operations.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class MemberPlaceholderPresenter extends ApiPresenter<MemberPlaceholderView> {

    public MemberPlaceholderPresenter(MemberPlaceholderView view) {
        super(view);
    }
}
