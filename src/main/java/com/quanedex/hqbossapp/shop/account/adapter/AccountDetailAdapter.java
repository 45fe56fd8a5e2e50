/*
 * Binds account record rows into the recycle_account_detail layout, showing each record's credit
 * name, time and signed amount. A flag fixed at construction picks the sign for every row, so one
 * adapter instance shows only income or only expenditure.
 */
package com.quanedex.hqbossapp.shop.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.account.model.AccountRecordListBean;
import com.logic.huaqi.R;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountRecordListBean, BaseViewHolder> {

    public final boolean isIncome;

    public AccountDetailAdapter(boolean isIncome) {
        super(R.layout.recycle_account_detail);
        this.isIncome = isIncome;
    }

    @Override
    public void convert(BaseViewHolder helper, AccountRecordListBean item) {
        helper.setText(R.id.tv_detail_type, item.getCreditName());
        helper.setText(R.id.tv_detail_time, item.getTime());
        if (isIncome) {
            // toPlainString keeps the BigDecimal out of exponent form, so an amount stored as 1E+2
            // shows as +100 rather than +1E+2.
            helper.setText(R.id.tv_detail_amount_two, "+" + item.getAmount().toPlainString());
        } else {
            helper.setText(R.id.tv_detail_amount_two, "-" + item.getAmount().toPlainString());
        }
    }
}
