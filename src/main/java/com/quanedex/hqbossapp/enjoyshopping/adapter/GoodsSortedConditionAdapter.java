/*
 * Lists the sort options, one GoodsSortBean per row, by writing each option's sort name into
 * ac_tv_sort_condition; this adapter handles no selection or clicks.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.logic.huaqi.R;

public class GoodsSortedConditionAdapter extends BaseQuickAdapter<GoodsSortBean, BaseViewHolder> {

    public GoodsSortedConditionAdapter() {
        super(R.layout.recycle_goods_sort_condition_item);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsSortBean item) {
        helper.setText(R.id.ac_tv_sort_condition,item.getSortName());
    }
}
