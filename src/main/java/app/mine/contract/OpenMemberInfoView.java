/*
 * View contract that receives one OpenMemberInfooBean through its single callback.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.OpenMemberInfooBean;

public interface OpenMemberInfoView extends ApiView {

    void showMemberInfo(OpenMemberInfooBean value);
}
