package app.mine.contract;

import app.base.mvp.ApiPresenter;

/**
 * 实名认证--开关
 */
public abstract class RealNameSwitchPresenter extends ApiPresenter<MineInfoView2> {

    /**
     * Results of the switch request are delivered through MineInfoView2.
     */
    public RealNameSwitchPresenter(MineInfoView2 view) {
        super(view);
    }

    /**
     * 设置实名认证开关
     */
    public abstract void setRealNameSwitch(boolean isChecked);
}
