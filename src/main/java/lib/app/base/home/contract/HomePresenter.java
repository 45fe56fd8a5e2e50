/*
 * Declares the home page requests that a presenter must make. The concrete class issues them and
 * hands each result to the HomeView given to the constructor.
 */
package lib.app.base.home.contract;

import java.util.Map;

import app.base.mvp.ApiPresenter;

/**
 * 首页：首页数据、新人礼包、未读消息数、推荐商家分页、领取礼包
 */
public abstract class HomePresenter extends ApiPresenter<HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * @param isRefresh 决定请求的缓存策略
     */
    public abstract void requestHome(boolean isRefresh, String cityId, String districtId);

    public abstract void requestMemberPackage();

    public abstract void requestMessageCount();

    /**
     * @param params cityId, districtId, pageNum, pageSize
     */
    public abstract void requestShopList(Map<String, Object> params);

    public abstract void receiveGiftPack(String creditAmount);
}
