/*
 * Abstract presenter typed to OpenMemberInfoView whose only declared operation is loadData.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class OpenMemberInfoPresenter extends ApiPresenter<OpenMemberInfoView> {

    public OpenMemberInfoPresenter(OpenMemberInfoView view) {
        super(view);
    }

    public abstract void loadData();
}
