/*
 * Receives an OpenMemberBean and a list of OpenValueInfoBean, the same pair of callbacks that
 * OpenMemberView declares.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;

import java.util.List;

public interface OpenMemberDetailView extends ApiView {

    void showOpenMember(OpenMemberBean value);

    void showValueInfos(List<OpenValueInfoBean> value);
}
