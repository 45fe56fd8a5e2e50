/*
 * Loads the user's profile data and shows it on the IntegralBalanceView passed to the constructor.
 */
package app.mine.presenter;

import app.base.mvp.ApiObserver;
import app.base.mvp.ApiView;
import app.mine.contract.IntegralBalanceView;
import app.mine.contract.RealNameSwitchPresenter;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

public class MineInfoPresenter extends RealNameSwitchPresenter {

    public MineInfoPresenter(IntegralBalanceView view) {
        super(view);
    }

    /**
     * Calls requestMineInfo with no arguments and passes the caller's isShowDialog to the
     * observer. The result is cast to IntegralBalanceView, the type the constructor takes.
     */
    @Override
    public void loadMineInfo(boolean isShowDialog) {
        subscribe(apiStores.requestMineInfo(), new ApiObserver<MineInfoBean>(context, view, isShowDialog) {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                ApiView view = MineInfoPresenter.this.view;
                if (view != null) {
                    ((IntegralBalanceView) view).showMineInfo(mineInfoBean);
                }
            }
        });
    }
}
