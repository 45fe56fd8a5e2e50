/*
 * Binds ApiPresenter to MemberView without declaring any operation of its own.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

public abstract class MemberPresenter extends ApiPresenter<MemberView> {
    public MemberPresenter(MemberView view) {
        super(view);
    }
}
