/*
 * Shows each payment bank entry in a single text view, with the bank name on the first line and
 * the payment number on the second.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.PaymentBankBean;
import com.logic.huaqi.R;

/**
 * 支付方式：银行卡列表
 **/
public class PaymentBankAdapter extends BaseQuickAdapter<PaymentBankBean, BaseViewHolder> {

    public PaymentBankAdapter() {
        super(R.layout.recycle_payment_bank_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaymentBankBean item) {
        // String concatenation prints "null" in place of either value if its getter returns null.
        helper.setText(R.id.ac_tv_pay_name,item.getBankName() + "\n"+item.getPaymentNumber());
    }
}
