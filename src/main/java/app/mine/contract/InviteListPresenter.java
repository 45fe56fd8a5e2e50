/*
 * Abstract presenter for InviteListView whose only operation submits an InviteRequestBody together
 * with a boolean flag.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;
import com.quanedex.hqbossapp.mine.model.InviteRequestBody;

public abstract class InviteListPresenter extends ApiPresenter<InviteListView> {

    public InviteListPresenter(InviteListView view) {
        super(view);
    }

    public abstract void submitInvite(InviteRequestBody inviteRequestBody, boolean z);
}
