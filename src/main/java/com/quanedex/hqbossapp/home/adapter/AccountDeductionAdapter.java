/*
 * Binds each account deduction row: the account name forms both the deduction label and the
 * balance label, and both amounts show through toPlainString, so no exponent appears.
 */
package com.quanedex.hqbossapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.AccountDeductionBean;
import com.logic.huaqi.R;

/**
 * 账户抵扣明细
 */

public class AccountDeductionAdapter extends BaseQuickAdapter<AccountDeductionBean, BaseViewHolder> {

    public AccountDeductionAdapter() {
        super(R.layout.recycle_account_deduction_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AccountDeductionBean item) {
        // A null item returns early, leaving a recycled row showing whatever it was last bound to.
        if (item == null) return;
        helper.setText(R.id.ac_tv_deduction_text, String.format("%s抵扣：", item.getName()));
        helper.setText(R.id.ac_tv_deduction_amount, item.getPayAmount().toPlainString());
        //账户余额：¥1000.00
        helper.setText(R.id.ac_tv_account_balance, String.format("%s余额：¥%s", item.getName(), item.getTotalAmount().toPlainString()));
    }
}
