/*
 * Presenter that fetches user level info with no parameters and hands the resulting bean to
 * showMemberInfo; this is the only request the class makes.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.OpenMemberInfooBean;

import app.base.mvp.ApiObserver;
import app.mine.contract.OpenMemberInfoPresenter;
import app.mine.contract.OpenMemberInfoView;

public class UserLevelPresenterImpl extends OpenMemberInfoPresenter {

    public UserLevelPresenterImpl(OpenMemberInfoView view) {
        super(view);
    }
    @Override
    public void loadData() {
        subscribe(apiStores.getUserlevelInfo(), new ApiObserver<OpenMemberInfooBean>(context, view, false) {
            @Override
            public void onSuccess(OpenMemberInfooBean bean) {
                if (view != null) {
                view.showMemberInfo(bean);
                }
            }
        });
    }
}
