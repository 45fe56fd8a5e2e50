/*
 * An abstract presenter contract for the "Mine" page, bound to MineOverviewView. Each abstract
 * method takes no arguments and names one piece of data to load, and subclasses choose the
 * requests and the view callbacks.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

/**
 * “我的”页：购物车数量、个人信息、分享邀请、分享二维码、店铺状态、未读消息数
 */
public abstract class MinePresenter extends ApiPresenter<MineOverviewView> {

    public MinePresenter(MineOverviewView view) {
        super(view);
    }

    public abstract void loadCartNum();

    public abstract void loadMineInfo();

    public abstract void loadShareInvite();

    public abstract void loadShareQrcodeUrl();

    public abstract void loadShopStatus();

    public abstract void loadUserMessageNum();
}
