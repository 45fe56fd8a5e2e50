/*
 * Presenter for opening or upgrading a membership with a code. queryValueInfo looks up the
 * open-member entry for a code together with the current member id from HqConfig. openMember
 * fetches the value-info list for a member id, and submitOpen posts the activation-code upgrade
 * map. Each reports to its own OpenMemberView callback.
 */
package app.mine.presenter;

import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;

import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.base.mvp.ApiObserver;
import app.mine.contract.OpenMemberPresenter;
import app.mine.contract.OpenMemberView;

public class OpenMemberPresenterImpl extends OpenMemberPresenter {

    public OpenMemberPresenterImpl(OpenMemberView view) {
        super(view);
    }

    @Override
    public void submitOpen(Map<String, Object> jsonObject) {
        // The map is sent as-is, and the response is forwarded untyped, as Object, to
        // showOpenResult.
        subscribe(apiStores.memberActivationCodeUpgrade(jsonObject), new ApiObserver<Object>(context, view, true) {
            @Override
            public void onSuccess(Object o) {
                if (view != null) {
                    view.showOpenResult(o);
                }
            }
        });
    }

    /**
     * @param code 会员码
     */
    @Override
    public void queryValueInfo(String code) {
        // String.valueOf converts the stored numeric id into the string form the list endpoint
        // takes alongside the code.
        String memberId = String.valueOf(HqConfig.getMemberId());
        subscribe(apiStores.getOpenMemberList(code, memberId), new ApiObserver<OpenMemberBean>(context, view, false) {
            @Override
            public void onSuccess(OpenMemberBean openMemberBean) {
                if (view != null) {
                    view.showOpenMember(openMemberBean);
                }
            }
        });
    }

    @Override
    public void openMember(String memberId) {
        subscribe(apiStores.getOpenMemberInfo(memberId), new ApiObserver<List<OpenValueInfoBean>>(context, view, true) {
            @Override
            public void onSuccess(List<OpenValueInfoBean> openValueInfoBeans) {
                if (view != null) {
                    view.showValueInfos(openValueInfoBeans);
                }
            }
        });
    }

}
