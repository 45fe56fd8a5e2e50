/*
 * Abstract presenter for MineActivationCodeView declaring one query keyed by an int memberId plus
 * an int action.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

public abstract class MineActivationCodePresenter extends ApiPresenter<MineActivationCodeView> {

    public MineActivationCodePresenter(MineActivationCodeView view) {
        super(view);
    }

    public abstract void queryActivationCodes(int memberId, int action);
}
