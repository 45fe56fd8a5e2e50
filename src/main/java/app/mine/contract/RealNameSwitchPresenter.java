package app.mine.contract;

import app.base.mvp.ApiPresenter;

/**
 * 实名认证--开关
 */
public abstract class RealNameSwitchPresenter extends ApiPresenter<IntegralBalanceView> {

    /**
     * Results of the switch request are delivered through IntegralBalanceView.
     */
    public RealNameSwitchPresenter(IntegralBalanceView view) {
        super(view);
    }

    /**
     * 设置实名认证开关
     */
    public abstract void setRealNameSwitch(boolean isChecked);
}
