/*
 * Presenter for the open-member detail screen that makes the same two lookups as
 * OpenMemberPresenterImpl under other method names. queryOpenDetail fetches value infos for a
 * member id, and submitOpenDetail looks up the open-member entry for a code plus the current
 * member id.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;

import java.util.List;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.mine.contract.OpenMemberDetailPresenter;
import app.mine.contract.OpenMemberDetailView;

public class OpenValuePresenterImpl extends OpenMemberDetailPresenter {

    public OpenValuePresenterImpl(OpenMemberDetailView view) {
        super(view);
    }

    /**
     * @param memberId 会员码
     */
    @Override
    public void queryOpenDetail(String memberId) {
        // The argument goes to getOpenMemberInfo in the member-id position, and the resulting list
        // is passed to showValueInfos.
        subscribe(apiStores.getOpenMemberInfo(memberId), new ApiObserver<List<OpenValueInfoBean>>(context, view, true) {
            @Override
            public void onSuccess(List<OpenValueInfoBean> openMemberInfooBeans) {
                if (view != null) {
                view.showValueInfos(openMemberInfooBeans);
                }
            }
        });
    }

    /**
     * @param code 会员码
     */
    @Override
    public void submitOpenDetail(String code) {
        String memberId = String.valueOf(HqConfig.getMemberId());
        // The member id is read from HqConfig when the method runs, not taken from the caller, so
        // it reflects whatever HqConfig holds at that moment.
        subscribe(apiStores.getOpenMemberList(code, memberId), new ApiObserver<OpenMemberBean>(context, view, false) {
            @Override
            public void onSuccess(OpenMemberBean bean) {
                if (view != null) {
                view.showOpenMember(bean);
                }
            }
        });
    }
}
