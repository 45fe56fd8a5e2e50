/*
 * View contract with three callbacks: a RealNameInfo, a BindAlipayBaen, and a boolean binding
 * status.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.BindAlipayBaen;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;

public interface BindAlipayView extends ApiView {

    void showRealName(RealNameInfo value);

    void showBindAlipay(BindAlipayBaen value);

    void showBindStatus(boolean value);
}
