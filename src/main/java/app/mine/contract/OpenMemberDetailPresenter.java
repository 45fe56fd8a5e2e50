/*
 * Abstract presenter for OpenMemberDetailView declaring a query and a submit, each taking a single
 * string.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class OpenMemberDetailPresenter extends ApiPresenter<OpenMemberDetailView> {

    public OpenMemberDetailPresenter(OpenMemberDetailView view) {
        super(view);
    }

    public abstract void queryOpenDetail(String s);

    public abstract void submitOpenDetail(String s);
}
