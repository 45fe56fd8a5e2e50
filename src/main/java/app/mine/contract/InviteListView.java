/*
 * View contract that receives the invite results as a list of InviteBean.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.InviteBean;

import java.util.List;

public interface InviteListView extends ApiView {

    void showInviteList(List<InviteBean> value);
}
