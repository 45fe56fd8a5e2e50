/*
 * Declares the main screen's loads: home data for a tab string, the banner, a refresh, and the
 * shopping class list whose type codes the comments below spell out.
 */
package shop.presenter;

import app.base.mvp.ApiPresenter;

/**
 * 主界面Presenter
 */
public abstract class HomePresenter extends ApiPresenter<HomeView> {
    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * 加载首页tab="2"是特惠专区，"3"是首页
     */
    public abstract void loadHomeData(String tab);

    public abstract void loadBanner();

    /**
     * 刷新主界面
     */
    public abstract void refreshHome();

    /**
     * 获取购物类型：1商城2优选3首页 4新增积分 5折扣
     */
    public abstract void loadHomeClass();
}
