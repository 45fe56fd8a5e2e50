/*
 * Receives an OpenMemberBean, a list of OpenValueInfoBean, and an open result typed as Object that
 * implementations must cast.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;

import java.util.List;

public interface OpenMemberView extends ApiView {

    void showOpenMember(OpenMemberBean value);

    void showOpenResult(Object value);

    void showValueInfos(List<OpenValueInfoBean> value);
}
