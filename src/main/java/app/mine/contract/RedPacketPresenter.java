/*
 * Abstract presenter contract for loading red packets, integral rules chosen by a type string, and
 * an integral list selected by an int type and position; all results go to RedPacketView.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class RedPacketPresenter extends ApiPresenter<RedPacketView> {

    public RedPacketPresenter(RedPacketView view) {
        super(view);
    }


    /**
     * 请求红包列表
     */
    public abstract void loadRedPackets();

    /**
     * 赚积分  条例
     */
    public abstract void loadIntegralByType(String type);

    /**
     * 积分列表
     */
    public abstract void loadIntegralList(int type, int position);
}
