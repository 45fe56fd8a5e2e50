/*
 * Lists industry categories by name, one text view per row, using the industry item layout.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.IndustryBean;
import com.logic.huaqi.R;

/**
 * 注释：行业类别
 */
public class IndustryAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {

    public IndustryAdapter() {
        super(R.layout.recycle_industry_item);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryBean item) {
        // The name is the only field shown, and the item must be non-null since there is no guard.
        helper.setText(R.id.ac_tv_city_name, item.getName());
    }
}
