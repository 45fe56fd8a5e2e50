/*
 * Handles invite-related requests for ModifyView. queryWithdraw sends the given member id under
 * the key inviteeId to getModifyAdd and passes the returned string to showModifyError.
 * submitWithdraw sends its argument under the key inviteCode to getModify and passes the
 * ModifyBaen result to showModifyResult. The two calls share nothing but the view.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.ModifyBaen;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.WithdrawPresenter;
import app.mine.contract.ModifyView;

public class ModifyUserInvitePresenter extends WithdrawPresenter {
    public ModifyUserInvitePresenter(ModifyView view) {
        super(view);
    }

    @Override
    public void queryWithdraw(String memberId) {
        Map<String, Object> param = new HashMap<>(1);
        // The parameter name and the map key differ: the value is sent as inviteeId.
        param.put("inviteeId", memberId);

        ApiObserver<String> disposableObserver = new ApiObserver<String>(context, view, true) {
            @Override
            public void onSuccess(String data) {
                ApiView view = ModifyUserInvitePresenter.this.view;
                if (view != null) {
                    ((ModifyView) view).showModifyError(data);
                }
            }
        };
        subscribe(apiStores.getModifyAdd(param), disposableObserver);
    }

    @Override
    public void submitWithdraw(String mobilePhone) {

        Map<String, Object> param = new HashMap<>(1);
        // Whatever string the caller passes in mobilePhone is sent as the inviteCode value.
        param.put("inviteCode", mobilePhone);

        ApiObserver<ModifyBaen> disposableObserver = new ApiObserver<ModifyBaen>(context, view, true) {
            @Override
            public void onSuccess(ModifyBaen data) {
                ApiView view = ModifyUserInvitePresenter.this.view;
                if (view != null) {
                    ((ModifyView) view).showModifyResult(data);
                }
            }
        };
        subscribe(apiStores.getModify(param), disposableObserver);
    }
}
