/*
 * Abstract presenter for MineInfoView grouping loadData and refresh with an info query, a
 * bind-status query taking two strings and an action, and a bind-card submit.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class MineInfoPresenter extends ApiPresenter<MineInfoView> {

    public MineInfoPresenter(MineInfoView view) {
        super(view);
    }

    public abstract void loadData();

    public abstract void refresh();

    public abstract void queryMineInfo(String str);

    public abstract void queryBindStatus(String str, String str2, int action);

    public abstract void submitBindCard(String userId, int flag, String orderId, String userName);
}
