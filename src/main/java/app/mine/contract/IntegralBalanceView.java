/*
 * View callback that receives the mine-info bean once a presenter loads it.
 */
package app.mine.contract;

import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import app.base.mvp.ApiView;

public interface IntegralBalanceView extends ApiView {

    /**
     * 显示我的信息
     */
    void showMineInfo(MineInfoBean mineInfoBean);
}
