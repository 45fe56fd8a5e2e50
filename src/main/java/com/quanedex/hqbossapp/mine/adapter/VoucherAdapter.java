/*
 * Binds voucher record rows. convert ignores the VoucherModel and writes the same description,
 * date and amount text into every row.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.VoucherModel;
import com.logic.huaqi.R;

public class VoucherAdapter extends BaseQuickAdapter<VoucherModel, BaseViewHolder> {
    public VoucherAdapter() {
        super(R.layout.recycle_voucher_record_item);
    }

    @Override
    public void convert(BaseViewHolder helper, VoucherModel item) {
        helper.setText(R.id.ac_tv_record_desc, "记录");
        helper.setText(R.id.ac_tv_record_date, "2020/09/18");
        helper.setText(R.id.ac_tv_record_number, "-100");
    }
}
