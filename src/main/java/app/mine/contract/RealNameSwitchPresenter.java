package app.mine.contract;

import app.base.mvp.ApiPresenter;

/**
 * 实名认证--开关
 */
public abstract class RealNameSwitchPresenter extends ApiPresenter<IntegralBalanceView> {

    /**
     * Results of the mine info request are delivered through IntegralBalanceView.
     */
    public RealNameSwitchPresenter(IntegralBalanceView view) {
        super(view);
    }

    /**
     * 加载我的信息（积分名称与余额）
     */
    public abstract void loadMineInfo(boolean isShowDialog);
}
