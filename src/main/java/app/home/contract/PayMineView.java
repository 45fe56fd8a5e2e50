/*
 * Declares the callbacks a payment screen that also shows the user's own info implements. A
 * presenter calls them with the pay order, the pay page, the member info with an emptiness flag, a
 * pay result and the recharge payment types.
 */
package app.home.contract;

import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;

import java.util.List;

import app.base.mvp.ApiView;

/**
 * Extends ApiView, so it also has the base view's callbacks alongside these payment ones.
 */
public interface PayMineView extends ApiView {
    void showPay(PayModel pay);
    void showPayPage(PayPageModel pay);
    void showMineInfo(MineInfoBean info, boolean isEmpty);

    void showPayResult(Object data);

    /**
     * 充值类型数据
     * @param paymentsBean
     */
    void showCashPayments(List<PayPageModel.CashPaymentsBean> paymentsBean);
}
