package app.home.contract;

import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;

import java.util.List;

import app.base.mvp.ApiView;

/**
 * 自助充值UI接口
 */
public interface PayView extends ApiView {
    /**
     * 自助充值出现
     * @param pay
     */
    void showPay(PayModel pay);

    /**
     * 充值类型数据
     * @param paymentsBean
     */
    void showCashPayments(List<PayPageModel.CashPaymentsBean> paymentsBean);
}
