/*
 * Lists points records, each with a description, a time and a signed amount.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralRecordBean;
import com.logic.huaqi.R;

/**
 * 注释：积分记录列表
 */
public class IntegralListAdapter
    extends BaseQuickAdapter<BalancesOrIntegralRecordBean.RowsBean, BaseViewHolder> {

    public IntegralListAdapter() {
        super(R.layout.recycle_integral_record_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,
        BalancesOrIntegralRecordBean.RowsBean item) {
        if (item == null) {
            return;
        }
        // 积分记录描述
        holder.setText(R.id.ac_tv_integral_record_desc,
            item.getCreditName() +
                ("0".equals(item.getCheckOutStatus()) ?
                    "(未结账)" : ""));
        // 积分记录time
        holder.setText(R.id.ac_tv_integral_record_date, item.getTime());
        // 积分记录amount
        holder.setText(R.id.ac_tv_integral_record_number,
            ("2".equals(item.getCreditType()) ? "+" : "-") +
                item.getAmount()
                    .toPlainString());
    }

}
