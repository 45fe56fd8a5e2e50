/*
 * Shows consumption record details as label-value rows, the left text from the bean's left field
 * and the right from its right field; a null item is skipped and leaves the row's views unchanged.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.LeftRightInfoBean;
import com.logic.huaqi.R;

/**
 * 注释：消费记录详情（介绍）
 */
public class ConsumptionInfoAdapter extends BaseQuickAdapter<LeftRightInfoBean,
    BaseViewHolder> {

    public ConsumptionInfoAdapter() {
        super(R.layout.recycle_consumption_info_item);
    }

    @Override
    public void convert(BaseViewHolder holder, LeftRightInfoBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.ac_tv_left, item.getLeft());
        holder.setText(R.id.ac_tv_right, item.getRight());
    }
}
